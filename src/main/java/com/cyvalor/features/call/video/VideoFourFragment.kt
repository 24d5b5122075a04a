/*
 * Shows the video call as pages in a ViewPager whose page count follows the number of video
 * participants. onCreate injects dependencies and starts observing the view model's participant
 * list. onViewCreated builds the pager adapter, wires the pager and tab strip, then asks the view
 * model to subscribe to videos.
 */
package com.cyvalor.features.call.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoFourBinding

class VideoFourFragment : BaseFragment(R.layout.fragment_video_four) {

    private val viewModel: VideoViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentVideoFourBinding::bind)

    lateinit var videoFourAdapter: VideoGridPagerAdapter

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        appComponent.inject(this)
        observe(viewModel.videoParticipants, ::updateParticipants)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the child fragment manager and this fragment's lifecycle, so its page
        // fragments belong to this fragment.
        videoFourAdapter = VideoGridPagerAdapter(childFragmentManager, lifecycle)
        initView()
        viewModel.subscribeVideos()
    }

    private fun initView() {
        EventsProducer.d(TAG, "initView")
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.apply {
            offscreenPageLimit = 1
            visibility = View.VISIBLE
        }

        binding.viewPager.adapter = videoFourAdapter

        // Tabs are labelled with their zero-based page index. The strip is hidden right after
        // attaching, so the mediator stays linked but is not shown.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = position.toString()
        }.attach()

        binding.tabLayout.visibility = View.GONE
    }

    private fun updateParticipants(participants: List<VideoParticipant>?) {
        EventsProducer.d(TAG, "updateParticipants ${participants?.size}")
        // A null list counts as one participant: null gives setData(1), while an empty list gives
        // setData(0).
        val size = participants?.size ?: 1
        EventsProducer.d(TAG, "updateParticipants $size")
        videoFourAdapter.setData(size)
    }

    companion object {
        private const val TAG = "VideoFourFragment"
    }
}
