/*
 * Binds each VideoParticipant to an inflated item holding a video frame and a name label.
 * collection and onViewReady come from VideoBaseAdapter. onViewReady gets the frame so its owner
 * can place that participant's video there.
 */
package com.cyvalor.features.call.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvalor.databinding.ItemVideoSimpleBinding

import javax.inject.Inject

class VideoSimpleAdapter @Inject constructor() :
	VideoBaseAdapter<VideoSimpleAdapter.ViewHolder>() {

	companion object {

		private const val TAG = "VideoFourAltAdapter"
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder = ViewHolder.from(parent)

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(collection[position], onViewReady)
	}

	class ViewHolder(
		val binding: ItemVideoSimpleBinding
	) : RecyclerView.ViewHolder(binding.root) {

		companion object {

			fun from(parent: ViewGroup): ViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = ItemVideoSimpleBinding.inflate(layoutInflater, parent, false)
				return ViewHolder(binding)
			}
		}

		fun bind(
			participant: VideoParticipant,
			onViewReady: (ViewGroup, VideoParticipant) -> Unit
		) = with(binding) {
			// This runs on every bind, recycled holders included, and before the name is set. The
			// callback must cope with a frame that already held another participant.
			onViewReady(videoFrame, participant)
			textUserName.text = participant.displayName
		}
	}
}
