/*
 * Shows call participants in a RecyclerView carousel, where ListAdapter diffs submitted lists
 * using VideoComparator. Each row shows either a video frame or a generated avatar, depending on
 * whether the participant has a videoSize. The owner sets the two callbacks on the adapter, and
 * rows bound after that pick them up. Rendering video into the frame is left to onViewReady.
 */
package com.cyvalor.features.call.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.util.AvatarGeneratorAlt
import com.cyvalor.databinding.ItemVideoCarouselBinding
import javax.inject.Inject

class VideoCarouselAdapterSimple @Inject constructor() :
    ListAdapter<VideoParticipant, VideoCarouselAdapterSimple.VideoViewHolder>(
        VideoComparator
    ) {

    /**
     * No-op defaults let rows bind before the owner assigns real callbacks.
     */
    internal var clickListener: ((VideoParticipant) -> Unit) = { _ -> }
    internal var onViewReady: ((ViewGroup, VideoParticipant) -> Unit) = { _, _ -> }

    override fun onBindViewHolder(viewHolder: VideoViewHolder, position: Int) {

        val item = getItem(position)
        // The callbacks are read at each bind, so a reassigned lambda applies only to rows bound
        // afterwards.
        viewHolder.bind(item, onViewReady, clickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {

        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemVideoCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VideoViewHolder(binding)

    }

    inner class VideoViewHolder(val binding: ItemVideoCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            videoParticipant: VideoParticipant,
            onViewReady: (ViewGroup, VideoParticipant) -> Unit,
            clickListener: ((VideoParticipant) -> Unit)
        ) {

            bind(binding, videoParticipant, onViewReady, clickListener)

        }

        private fun bind(
            binding: ItemVideoCarouselBinding,
            videoParticipant: VideoParticipant,
            onViewReady: (ViewGroup, VideoParticipant) -> Unit,
            clickListener: ((VideoParticipant) -> Unit)
        ) {
            // A null videoSize puts the row in avatar mode.
            if (videoParticipant.videoSize != null) {
                binding.videoFrame.setVisible()
                binding.root.setOnClickListener { clickListener(videoParticipant) }
                // The owner attaches its renderer into videoFrame here.
                onViewReady(binding.videoFrame, videoParticipant)
            } else {
                AvatarGeneratorAlt.setAvatar(binding.ivAvatar, videoParticipant.displayName, videoParticipant.displayName)
                // Rows are recycled, so the handler is cleared to keep an earlier participant's
                // click from firing.
                binding.root.setOnClickListener(null)
                binding.videoFrame.setGone()
            }

            binding.textUserName.text = videoParticipant.displayName

        }
    }

}
