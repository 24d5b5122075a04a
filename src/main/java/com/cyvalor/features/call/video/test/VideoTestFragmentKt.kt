/*
 * Builds two RecyclerView adapter delegates that claim only VideoParticipant entries from a mixed
 * list: one shows a name row, the other a video tile. In both, listeners are attached once when a
 * view holder is created and read the holder's current item when they fire, while the bind block
 * reruns each time a holder shows an item.
 */
package com.cyvalor.features.call.video.test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.databinding.ItemUserBinding
import com.cyvalor.databinding.ItemVideoTestBinding
import com.cyvalor.features.call.video.VideoParticipant

fun namesAdapterDelegate(
    clickListener: (VideoParticipant) -> Unit,
    longClick: (VideoParticipant) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<VideoParticipant, Any, ItemUserBinding>(
        { layoutInflater, root -> ItemUserBinding.inflate(layoutInflater, root, false) },
        { item: Any, _: List<Any>, _: Int -> item is VideoParticipant }
    ) {
        binding.root.setOnClickListener {
            clickListener(item)
        }
        binding.root.setOnLongClickListener {
            longClick(item)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
        bind {
            binding.root.isClickable = true
            // The row's share, speak, video and mic controls are hidden on every bind, leaving
            // only the name.
            binding.imageWantShare.visibility = View.GONE
            binding.imageWantSpeak.visibility = View.GONE
            binding.toggleVideo.visibility = View.GONE
            binding.toggleMic.visibility = View.GONE
            binding.textUserName.text = item.displayName
        }
    }


typealias ClickListener =  (ViewGroup, VideoParticipant) -> Unit

fun videoAdapterDelegate(
    onViewReady: (ViewGroup, VideoParticipant) -> Unit,
    clickListener: ClickListener,
    clickRemoveListener: ClickListener
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<VideoParticipant, Any, ItemVideoTestBinding>(
    { layoutInflater: LayoutInflater, root: ViewGroup -> ItemVideoTestBinding.inflate(layoutInflater, root, false) },
    { item: Any, _: List<Any>, _: Int ->
        item is VideoParticipant
    }
) {
    binding.videoFrame.setOnClickListener {
        clickListener(binding.videoFrame, item)
    }
    binding.imageClose.setOnClickListener {
        // The remove callback gets the video frame, not the close button, so both callbacks
        // receive the same view.
        clickRemoveListener(binding.videoFrame, item)
    }
    bind {
        binding.textName.text = item.displayName
        // Runs on every bind, so a reused frame is handed to the caller again for each participant
        // it shows.
        onViewReady(binding.videoFrame, item)
    }
}
