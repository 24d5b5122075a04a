/*
 * Tells DiffUtil how to compare carousel participant lists, matching items by id.
 */
package com.cyvalor.features.call.video

import androidx.recyclerview.widget.DiffUtil

object VideoComparator : DiffUtil.ItemCallback<VideoParticipant>() {

    override fun areItemsTheSame(
            oldItem: VideoParticipant,
            newItem: VideoParticipant
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
            oldItem: VideoParticipant,
            newItem: VideoParticipant
    ): Boolean {
        // Only whether videoSize is present counts: a change from one non-null size to another is
        // treated as unchanged, while null to non-null is reported as a change.
        return oldItem.videoSize == null && newItem.videoSize == null ||
                oldItem.videoSize != null && newItem.videoSize != null
    }

}
