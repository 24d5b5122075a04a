/*
 * Carousel that shows every participant except the one at activeIndex, mapping each row to a
 * collection index that is one higher from that point on. Tapping a row makes its participant the
 * active one, calls clickListener, and redraws all rows so the skipped slot moves. Binding hands
 * the row's video frame to onViewReady and tags both the root and the frame with the participant
 * id.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.databinding.ItemVideoCarouselBinding
import javax.inject.Inject

class VideoCarouselAdapter @Inject constructor() : VideoBaseAdapter<VideoCarouselAdapter.ViewHolder>() {
    /**
     * Collection index of the participant left out of the carousel; it starts at the first one.
     */
    private var activeIndex = 0
    internal var clickListener: (VideoParticipant) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItemAtPosition(getActualPosition(position))
        viewHolder.itemView.setOnClickListener {
            // Example: with activeIndex 0, tapping row 1 maps to collection index 2, which becomes
            // the new activeIndex.
            activeIndex = getActualPosition(position)
            clickListener.invoke(item)
            // A full refresh is needed because every row's mapping can shift when activeIndex
            // changes.
            notifyDataSetChanged()
        }
        viewHolder.bind(
            videoParticipant = item,
            onViewReady = onViewReady,
            clickListener = clickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemVideoCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    // The item at activeIndex is skipped.
    private fun getActualPosition(position: Int): Int =
        if (position >= activeIndex) position + 1 else position

    /**
     * The participant at activeIndex is never shown, so there is one row fewer than the collection
     * holds, and none when it is empty.
     */
    override fun getItemCount() = (super.getItemCount() - 1).coerceAtLeast(0)

    class ViewHolder(
        val binding: ItemVideoCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            videoParticipant: VideoParticipant,
            onViewReady: (ViewGroup, VideoParticipant) -> Unit,
            clickListener: (VideoParticipant) -> Unit
        ) {
            onViewReady.invoke(binding.videoFrame, videoParticipant)
            // The same id is set on the root and the frame, so either view can be matched back to
            // its participant.
            binding.root.tag = videoParticipant.id
            binding.videoFrame.tag = videoParticipant.id
            binding.textUserName.text = videoParticipant.displayName
        }
    }
}
