/*
 * Shows one page of a video call grid: the slice of the view model's participant list that begins
 * at start and holds up to maxCount entries, laid out by a GridLayoutManager. Its span count comes
 * from GridHelper and the recycler's measured size. The adapter is attached only at the first
 * pre-draw, once the recycler has a width and height to pass to it. Participant updates are
 * observed only between onResume and onPause. Each non-empty slice recomputes the columns, is
 * submitted to the adapter and has its video streams requested, and cells that become ready are
 * bound to video through onViewReady.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.GridHelper
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentRecyclerBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Instances are expected to come from instance(), which always sets both arguments. The
 * constructor stays public so the system can recreate the fragment.
 */
class VideoGridChildFragment :
    BaseFragment(R.layout.fragment_recycler),
    ViewTreeObserver.OnPreDrawListener {

    companion object {
        private const val TAG = "VideoGridChildFragment"
        private const val ARG_START = "arg_start"
        private const val ARG_COUNT = "arg_size"

        /**
         * The two arguments are read back in onViewCreated, so instance(4, 4) shows participants 4
         * to 7.
         */
        fun instance(start: Int, count: Int): VideoGridChildFragment {
            EventsProducer.d(TAG, "instance $start $count")
            return VideoGridChildFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_START, start)
                    putInt(ARG_COUNT, count)
                }
            }
        }
    }

    private var start: Int = 0
    private var maxCount: Int = 4

    @Inject
    lateinit var videoAdapter: VideoCarouselAdapterGrid

    private val viewModel: VideoViewModel by viewModels { viewModelFactory }
    private val binding: FragmentRecyclerBinding by viewBinding(FragmentRecyclerBinding::bind)

    /**
     * The slice is worked out as in this example: with 6 participants, start 4 and maxCount 4,
     * remaining is 2, so subList(4, 6) is shown. When start is past the list size, nothing is
     * shown or requested.
     */
    private val participantsObserver = Observer<List<VideoParticipant>> { videoParticipants ->
        if (start <= 0 || videoParticipants.size >= start) {
            val remaining = videoParticipants.size - start
            EventsProducer.d(TAG, "handleParticipants ${videoParticipants.size}")
            val displayList = videoParticipants.subList(start, start + if (remaining < maxCount) remaining else maxCount)
            EventsProducer.d(TAG, "handleParticipants displayListSize:${displayList.size}")
            // This request is sent only when some shown participant has no video size yet. The
            // block below requests the same ids again for any non-empty slice.
            val needRequestVideo = displayList.find { it.videoSize == null }
            needRequestVideo?.let {
                viewModel.accept(VideoUiAction.RequestVideos(displayList.map { it.id }))
            }
            if (displayList.isNotEmpty()) {
                updateColumnCount(displayList.size)
                videoAdapter.submitList(displayList)
                viewModel.accept(VideoUiAction.RequestVideos(displayList.map { it.id }))
            }
        } else {
            EventsProducer.d(TAG, "emptyList")
        }
    }

    private fun onViewReady(childView: ViewGroup, participant: VideoParticipant) {
        EventsProducer.d(TAG, "onViewReady ${participant.id} ${participant.displayName}")
        viewModel.bindVideo(childView, participant.id, false)
    }

    /**
     * The recycler's current size is used. Before layout, width or height is zero and the span
     * count is left as it was.
     */
    private fun updateColumnCount(itemsCount: Int) {
        val size = Size(binding.recycler.width, binding.recycler.height)
        EventsProducer.d(TAG, "updateColumnCount size:$size")
        if (size.width == 0 || size.height == 0) return
        val rowsCols = GridHelper.calculateRowsAndColumnsNeeded(itemsCount, size)
        EventsProducer.d(TAG, "updateColumnCount rowsCols:${rowsCols?.get(1)}")
        (binding.recycler.layoutManager as GridLayoutManager).spanCount = rowsCols?.get(1) ?: 1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The work is deferred 300 ms so the recycler has its new size after the change. The
        // adapter then gets the fresh dimensions and rebinds every cell.
        view?.postDelayed({
            updateColumnCount(videoAdapter.itemCount)
            runBlocking { delay(100) }
            videoAdapter.width = binding.recycler.width
            videoAdapter.height = binding.recycler.height
            videoAdapter.notifyDataSetChanged()
        }, 300)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onPause() {
        super.onPause()
        // This removal pairs with the observe call in onResume, so updates arriving while paused
        // are not applied.
        viewModel.videoParticipants.removeObserver(participantsObserver)
    }

    /**
     * The listener runs once, because it removes itself on the first pre-draw. The adapter is set
     * only then, after the recycler has been measured. Returning true lets that frame draw.
     */
    override fun onPreDraw(): Boolean {
        if (binding.recycler.viewTreeObserver.isAlive) {
            binding.recycler.viewTreeObserver.removeOnPreDrawListener(this)
        }
        videoAdapter.width = binding.recycler.width
        videoAdapter.height = binding.recycler.height
        EventsProducer.d(TAG, "onPreDraw ${videoAdapter.width} ${videoAdapter.height}")
        binding.recycler.adapter = videoAdapter
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.videoParticipants.observe(this, participantsObserver)
        EventsProducer.d(TAG, "onResume $start $maxCount")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so the fallback of 4 applies only when there are no
        // arguments at all.
        start = arguments?.getInt(ARG_START) ?: 0
        maxCount = arguments?.getInt(ARG_COUNT) ?: 4
        EventsProducer.d(TAG, "onViewCreated $start $maxCount")
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 1)

        binding.recycler.viewTreeObserver.addOnPreDrawListener(this@VideoGridChildFragment)

        // The adapter calls back here when a cell's container is ready, and that participant's
        // video is bound into the container.
        videoAdapter.onViewReady = { childView, participant ->
            onViewReady(childView, participant)
        }
        viewModel.subscribeVideos()
    }
}
