/*
 * Shows video call participants as RecyclerView tiles, each sized to half the parent's width with
 * the participant's name under the video. Assigning a new list redraws every tile. On bind, each
 * holder stores its participant and the adapter's onViewReady callback. After a post, it sets the
 * participant's video size and reports the view's default rect through onViewReady, then reports
 * every later rect change the same way.
 */
package com.cyvalor.features.call.video

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.databinding.ItemVideoDefaultBinding
import kotlin.properties.Delegates
import javax.inject.Inject

class VideoAutoAdapter @Inject constructor() : RecyclerView.Adapter<VideoAutoAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every visible tile is
     * rebound.
     */
    internal var collection: List<VideoParticipant> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (VideoParticipant) -> Unit = {}
    internal var onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit = { _, _, _ -> }

    class ViewHolder(val binding: ItemVideoDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        private var participant: VideoParticipant? = null
        private var onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit = { _, _, _ -> }

        private val scaleTouchListener = RectChangeTouchListener(
            context = binding.root.context,
            onRectChanged = { rect ->
                participant?.let {
                    onViewReady(binding.videoFrame, it, rect)
                }
            }
        )

        fun bind(participant: VideoParticipant, onViewReady: (ViewGroup, VideoParticipant, Rect) -> Unit) {
            this.participant = participant
            this.onViewReady = onViewReady
            // The inflated layout's root must be a CustomVideoView, or this cast throws
            // ClassCastException.
            val customVideoView = binding.root as CustomVideoView
            // The posted block runs later on the main thread, so defaultRect is read at that point
            // rather than during binding.
            binding.root.post {
                customVideoView.updateVideoSize(participant.videoWidth, participant.videoHeight)
                customVideoView.onRectChanged = { rect ->
                    onViewReady(customVideoView, participant, rect)
                }
                onViewReady(customVideoView, participant, customVideoView.defaultRect)
            }

            binding.textUserName.text = participant.displayName
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = collection[position]
        // Holders are marked non-recyclable, so a bound tile is never reused for another position.
        viewHolder.setIsRecyclable(false)
        viewHolder.bind(item, onViewReady)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVideoDefaultBinding.inflate(inflater, parent, false)
        // A parent 1080 px wide gives tiles 540 px wide; a parent not yet laid out gives 0.
        val videoWidth = parent.width / 2
        binding.root.layoutParams.width = videoWidth
        binding.root.minimumWidth = videoWidth
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    companion object {
        private const val TAG = "ConferenceVideoAdapter"
    }
}
