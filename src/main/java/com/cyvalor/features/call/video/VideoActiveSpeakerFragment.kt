/*
 * Shows one participant's video in a large view and the others in a horizontal carousel. onCreate
 * injects dependencies and observes the view model's active participant and participant list.
 * onViewCreated sets up the RecyclerView, subscribes to videos and the active speaker, and binds
 * the local "self_id" stream to the large view until an active speaker arrives. Carousel tiles
 * bind their video when the adapter reports a view ready, and each onResume calls
 * notifyActiveChange.
 */
package com.cyvalor.features.call.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoCarouselBinding
import com.cyvalor.features.common.widgets.conference.HorizontalSpaceItemDecoration
import javax.inject.Inject
import kotlin.math.absoluteValue

class VideoActiveSpeakerFragment : BaseVideoFragment(R.layout.fragment_video_carousel) {

    private val viewModel by viewModels<VideoViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentVideoCarouselBinding::bind)

    @Inject
    lateinit var videoCarouselAdapter: VideoCarouselAdapterSimple

    companion object {
        private const val TAG = "VideoActiveSpeakerFr..."
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        // Must run before the observers below can deliver, because updateParticipants reads the
        // lateinit adapter.
        appComponent.inject(this)
        viewModel.run {
            observe(
                this@VideoActiveSpeakerFragment,
                activeVideoParticipant,
                ::updateActiveSpeaker
            )
            observeNotNull(
                this@VideoActiveSpeakerFragment,
                videoParticipants,
                ::updateParticipants
            )
        }
    }

    override fun onResume() {
        super.onResume()
        EventsProducer.d(TAG, "onResume")
        viewModel.notifyActiveChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")
        initView()
        viewModel.subscribeVideos()
        viewModel.subscribeActiveSpeaker()
        // Fills the large view with the local stream right away, so it is not empty before the
        // first active-speaker update.
        bindActive("self_id")
    }

    private fun initView() {
        // Set before the adapter is attached below, so every tile bound later reaches onViewReady.
        videoCarouselAdapter.onViewReady = ::onViewReady
        binding.recyclerVideo.addItemDecoration(
            HorizontalSpaceItemDecoration(
                resources.getDimension(R.dimen.space16).absoluteValue.toInt()
            )
        )
        binding.recyclerVideo.adapter = videoCarouselAdapter
        binding.addScrollListener(videoCarouselAdapter, viewModel.accept)
    }

    private fun bindVideoToView(view: ViewGroup, partyId: String) {
        // Carousel tiles bind with isStayOnTop = true, unlike the large view, which binds with
        // index = 1.
        viewModel.bindVideo(view, partyId, isStayOnTop = true)
    }

    private fun onViewReady(view: ViewGroup, participant: VideoParticipant) {
        bindVideoToView(view, participant.id)
    }

    private fun bindActive(partyId: String) {
        EventsProducer.d(TAG, "bindActive $partyId")
        viewModel.bindVideo(binding.videoActive, partyId, index = 1)
    }

    private fun updateActiveSpeaker(participant: VideoParticipant?) {
        EventsProducer.d(TAG, "updateActiveSpeaker $participant")
        // Fall back to the local video when there is no active speaker
        bindActive(participant?.id ?: "self_id")
    }

    private fun updateParticipants(participants: List<VideoParticipant>) {
        // A list holding only the local participant clears the carousel, since that stream already
        // fills the large view; with two participants, both are submitted, self included.
        if (participants.size == 1 && participants.first().isMySelf) {
            videoCarouselAdapter.submitList(emptyList())
        } else {
            videoCarouselAdapter.submitList(participants)
        }
    }
}
