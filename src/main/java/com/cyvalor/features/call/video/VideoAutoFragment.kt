/*
 * Lays out video call participants as tiles inside a ConstraintLayout, sizing and placing each
 * tile by percentages taken from a layout table chosen by participant count. onCreate injects
 * dependencies and starts observing the view model's participant list. onViewCreated asks the view
 * model to subscribe to videos. Each non-empty update clears and rebuilds every tile and binds its
 * video frame to the participant id.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.DefaultLayout
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoAutoBinding

@Deprecated("to remove")
class VideoAutoFragment : BaseFragment(R.layout.fragment_video_auto) {

    private val binding: FragmentVideoAutoBinding by viewBinding(FragmentVideoAutoBinding::bind)
    private val viewModel: VideoViewModel by viewModels { viewModelFactory }

    /**
     * Zero size with percent mode lets the percent fields set the size, and pinning all four edges
     * to rootAuto lets bias alone set the position.
     */
    private fun defaultParams() = ConstraintLayout.LayoutParams(0, 0).apply {
        matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        startToStart = binding.rootAuto.id
        endToEnd = binding.rootAuto.id
        topToTop = binding.rootAuto.id
        bottomToBottom = binding.rootAuto.id
    }

    @SuppressLint("InflateParams")
    private fun initAutoView(list: List<VideoParticipant>) {
        EventsProducer.d(TAG, "initAutoView size ${list.size}")
        // The layout index is capped at 15
        val index = list.lastIndex.coerceAtMost(15)
        val participants = DefaultLayout.getLayoutNew(requireContext())[index]
        // Old tiles are dropped so each update rebuilds the grid from scratch.
        binding.rootAuto.removeAllViews()
        // One tile is made per layout entry, paired by position with the participant at the same
        // index.
        participants.forEachIndexed { idx, participant ->
            val point = participants[idx]
            val item = list[idx]
            val itemView = layoutInflater.inflate(R.layout.item_video_simple, null)
            val params = defaultParams()
            params.matchConstraintPercentWidth = point.width
            params.matchConstraintPercentHeight = point.height
            // Bias places the tile within the space left over by its size
            params.horizontalBias = point.left / (1f - point.width)
            params.verticalBias = point.top / (1f - point.height)
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.text_user_name)?.text = item.displayName
            binding.rootAuto.addView(itemView)
            viewModel.bindVideo(itemView.findViewById(R.id.video_frame), item.id, false)
        }
    }

    private fun updateParticipants(participants: List<VideoParticipant>?) {
        participants?.let {
            // An empty or null list leaves the current tiles on screen.
            if (it.isNotEmpty()) {
                EventsProducer.d(TAG, "updateParticipants ${it.size}")
                initAutoView(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscribeVideos()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view model is first touched, because its factory comes
        // from viewModelFactory.
        appComponent.inject(this)
        observe(viewModel.videoParticipants, ::updateParticipants)
    }

    companion object {
        private const val TAG = "VideoAutoFragment"
    }
}
