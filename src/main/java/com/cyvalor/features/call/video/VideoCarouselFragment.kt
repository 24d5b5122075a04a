/*
 * Shows one participant's video in a large active view and the others in a horizontal carousel
 * during a call. onCreate injects the fragment and starts observing the participant list and the
 * active participant. onViewCreated then wires the carousel adapter's callbacks to the view
 * model's accept function and calls subscribeVideos. Tapping a tile asks for that video to become
 * active, and the active-participant observer resizes and binds the large view.
 */
package com.cyvalor.features.call.video

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoCarouselBinding
import com.cyvalor.features.common.widgets.conference.HorizontalSpaceItemDecoration

import javax.inject.Inject

import kotlin.math.abs

class VideoCarouselFragment : BaseVideoFragment(R.layout.fragment_video_carousel) {

    private val viewModel: VideoViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentVideoCarouselBinding::bind)

    @Inject
    lateinit var videoCarouselAdapter: VideoCarouselAdapterSimple


    private fun bindView(
            binding: FragmentVideoCarouselBinding,
            accept: (VideoUiAction) -> Unit
    ) {
        // A tap sends two actions in order: first the request by id, then SetActive with the whole
        // participant.
        videoCarouselAdapter.clickListener = {
            accept.invoke(VideoUiAction.RequestActiveVideo(it.id))
            accept.invoke(VideoUiAction.SetActive(it))
        }
        // Every carousel tile is bound with isStayOnTop set, unlike the active view.
        videoCarouselAdapter.onViewReady = { videoUi, video ->
            accept.invoke(
                    VideoUiAction.BindVideo(
                            id = video.id,
                            view = videoUi,
                            isStayOnTop = true
                    )
            )
        }

        // abs keeps the spacing non-negative, and toInt truncates any fraction, so 16.5 px becomes
        // 16.
        binding.recyclerVideo.addItemDecoration(HorizontalSpaceItemDecoration(abs(resources.getDimension(R.dimen.space16)).toInt()))
        binding.recyclerVideo.adapter = videoCarouselAdapter
        binding.addScrollListener(videoCarouselAdapter, accept)
    }

    private fun updateActiveVideoParticipant(videoParticipant: VideoParticipant?) {
        EventsProducer.d(TAG, "updateActiveVideoParticipant ${videoParticipant?.id}")
        // A null active participant leaves the large view unchanged.
        if (videoParticipant != null) {
            // The view is sized from the participant's video dimensions before it is bound.
            binding.videoActive.updateVideoSize(
                    videoParticipant.videoWidth,
                    videoParticipant.videoHeight
            )
            if (videoParticipant.id != "self_id") {
                binding.videoActive.onRectChanged = { rect ->
                }
            } else {
                binding.videoActive.onRectChanged = {
                }
            }
            viewModel.bindVideo(
                    view = binding.videoActive,
                    partyId = videoParticipant.id,
                    index = 1
            )
        }
    }

    /**
     * When the local participant is among several, the whole list goes to the carousel with the
     * local participant still in it: [me, a] shows both tiles, while [a] alone shows one tile.
     */
    private fun updateParticipants(videos: List<VideoParticipant>) {
        // Only the local participant: the carousel stays empty
        if (videos.size == 1 && videos.first().isMySelf)
            videoCarouselAdapter.submitList(emptyList())
        else videoCarouselAdapter.submitList(videos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        // The adapter is injected here, before onViewCreated hands it to bindView.
        appComponent.inject(this)
        // Null participant lists are skipped, but a null active participant still reaches
        // updateActiveVideoParticipant.
        observeNotNull(viewModel.videoParticipants, ::updateParticipants)
        observe(viewModel.activeVideoParticipant, ::updateActiveVideoParticipant)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the active participant is pushed again after the fragment
        // returns to the foreground.
        viewModel.notifyActiveChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")
        bindView(binding = binding, accept = viewModel.accept)
        // The adapter callbacks are wired before videos are subscribed.
        viewModel.subscribeVideos()
    }

    companion object {
        private const val TAG = "VideoCarouselFragment"
    }
}
