/*
 * Splits a participant list into pages of up to four, with one RecyclerView item per page. Each
 * page is a four-slot tile layout. Assigning a new collection rebinds every page. onBindViewHolder
 * takes that page's slice, and the holder hides all four slots before showing one slot per
 * participant. It passes each slot's video container and a fresh Rect to onViewReady, so
 * onViewReady should be assigned before items bind.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ItemVideoFourBinding
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class VideoFourAdapter @Inject constructor() : RecyclerView.Adapter<VideoFourAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "VideoFourAdapter"
        private const val MAX_ON_SCREEN = 4
    }

    /**
     * Any assignment, even of an equal list, refreshes every page; changes inside a mutable list
     * that is not reassigned are not observed.
     */
    internal var collection: List<VideoParticipant> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * The default does nothing, so slots show only names until the caller supplies a callback.
     */
    internal var onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit =
        { _, _, _ -> }

    // Returns the participants shown on the page at the given position
    private fun getNextFour(position: Int): Array<VideoParticipant> {
        // With one page or none, the whole collection is returned; for example, 3 participants
        // give itemCount 1, so all three are returned.
        return if (itemCount > 1) {
            // For position 1, from is 4 and to is 7, so indices 4 to 7 inclusive are kept; the
            // last page may hold fewer.
            val from = position * MAX_ON_SCREEN
            val to = from + MAX_ON_SCREEN - 1
            collection.filterIndexed { index, _ -> index in from..to }.toTypedArray()
        } else collection.toTypedArray()
    }

    override fun getItemCount(): Int {
        // Rounds up, so 5 participants give 5 / 4 = 1.25, which becomes 2 pages, and an empty list
        // gives 0 items.
        return ceil(collection.size / MAX_ON_SCREEN.toFloat()).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getNextFour(position), onViewReady)
    }

    class ViewHolder(
        val binding: ItemVideoFourBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemVideoFourBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

            /**
             * A new Rect is built on each call, so callbacks never share one instance.
             */
            fun defaultRect(): Rect {
                return Rect(0, 0, -1, -1)
            }
        }

        private fun bindVideo(index: Int, participant: VideoParticipant, onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit) {
            EventsProducer.d(TAG, "bindVideo $index")
            // Indices above 3 match no branch and are ignored.
            when(index) {
                0 -> {
                    binding.frameVideoFirst.visibility = View.VISIBLE
                    onViewReady(binding.videoViewFirst, participant, defaultRect())
                    binding.textUserNameFirst.text = participant.displayName
                }
                1 -> {
                    binding.frameVideoSecond.visibility = View.VISIBLE
                    onViewReady(binding.videoViewSecond, participant, defaultRect())
                    binding.textUserNameSecond.text = participant.displayName
                }
                2 -> {
                    binding.frameVideoThird.visibility = View.VISIBLE
                    onViewReady(binding.videoViewThird, participant, defaultRect())
                    binding.textUserNameThird.text = participant.displayName
                }
                3 -> {
                    binding.frameVideoFourth.visibility = View.VISIBLE
                    onViewReady(binding.videoViewFourth, participant, defaultRect())
                    binding.textUserNameFourth.text = participant.displayName
                }
            }
        }

        fun bind(participants: Array<VideoParticipant>, onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit) {
            EventsProducer.d(TAG, "bind ${participants.joinToString { it.displayName }}")
            // Holders are recycled, so every slot is reset first; otherwise a page with fewer
            // participants would keep tiles and names from an earlier page.
            binding.frameVideoFirst.visibility = View.GONE
            binding.frameVideoSecond.visibility = View.GONE
            binding.frameVideoThird.visibility = View.GONE
            binding.frameVideoFourth.visibility = View.GONE
            binding.textUserNameFirst.text = ""
            binding.textUserNameSecond.text = ""
            binding.textUserNameThird.text = ""
            binding.textUserNameFourth.text = ""
            participants.forEachIndexed { index, videoParticipant ->
                bindVideo(index, videoParticipant, onViewReady)
            }
        }
    }
}
