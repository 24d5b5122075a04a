/*
 * Test screen that shows call participants as a list of names, a list of video tiles and one large
 * active video view, with the view model doing all binding and unbinding. Observed user and video
 * lists replace adapter contents wholesale, and a non-empty sharing value disables the active
 * view's click. Each video container's tag records the participant id bound to it, so the old id
 * is unbound before a new one is bound. subscribe is called only after observers and adapters are
 * set up.
 */
package com.cyvalor.features.call.video.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.cyvalor.R
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoTestBinding
import com.cyvalor.features.call.video.VideoParticipant

class VideoTestFragment : BaseFragment(R.layout.fragment_video_test) {

    private val viewModel: VideoTestViewModel by viewModels { viewModelFactory }

    private val binding: FragmentVideoTestBinding by viewBinding(FragmentVideoTestBinding::bind)

    /**
     * Clicking a name adds a tile and shows that user in the active view; the second callback
     * drops that user's renderers.
     */
    private val adapterUsers = run {
        val del = namesAdapterDelegate(
                ::userClick,
                ::removeRenderersFor,
        )
        ListDelegationAdapter(del)
    }


    /**
     * Tile callbacks: readiness binds the participant into its container, a click binds it again,
     * and removal passes the tile to the view model.
     */
    private val adapterVideo = run {

        val del = videoAdapterDelegate(
             ::onViewReady,
            ::videoClick,
            ::videoRemove

        )
        ListDelegationAdapter(del)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeNotNull(listUsers, ::updateUsers)
            observeNotNull(listVideos, ::updateVideos)
            observeNotNull(videoSharing, ::handleSharing)
        }

        binding.recyclerVideo.adapter = adapterVideo
        binding.recyclerUsers.adapter = adapterUsers
        with(binding){
            videoActive.setOnClickListener {
                // A missing tag gives an empty id, meaning nothing is bound yet, so no unbind is
                // attempted.
                val activeId = videoActive.tag?.toString() ?: ""
                if (activeId.isNotEmpty()) {
                    viewModel.unBindVideo(videoActive, activeId)
                }
                // A click always switches the active view to "self_id", even if it already shows
                // that id.
                viewModel.bindVideo(binding.videoActive, "self_id")
                videoActive.tag = "self_id"
            }
        }

        viewModel.subscribe()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUsers(list: List<VideoParticipant>){
        EventsProducer.d(TAG, "updateUsers ${list.size}")
        adapterUsers.items = list
        adapterUsers.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateVideos(list: List<VideoParticipant>){
        EventsProducer.d(TAG, "updateVideos ${list.size} ${adapterVideo.items?.size}")
        binding.textInfo.text = "${list.size} binded video"
        // The list is replaced, not diffed, so every row is redrawn.
        adapterVideo.items = list
        adapterVideo.notifyDataSetChanged()
    }

    private fun removeRenderersFor(videoParticipant: VideoParticipant){
        viewModel.removeRenderersFor(videoParticipant.id)
    }

    private fun videoClick(viewGroup: ViewGroup, videoParticipant: VideoParticipant){
        viewModel.bindVideo(viewGroup, videoParticipant.id)
    }

    private fun videoRemove(viewGroup: ViewGroup, videoParticipant: VideoParticipant){
        viewModel.removeUserVideo(viewGroup, videoParticipant)
    }

    private fun userClick(videoParticipant: VideoParticipant){
        EventsProducer.d(TAG, "userClick $videoParticipant")
        // The view model gets a copy rather than the adapter's own item.
        viewModel.addUserVideo(videoParticipant.copy())
        with(binding) {
            // Unbind whatever is currently shown in the active view before binding the clicked user
            val activeId = videoActive.tag?.toString() ?: ""
            // With tag "a" and a click on user "b", "a" is unbound, "b" is bound and the tag
            // becomes "b".
            if (activeId.isNotEmpty()) {
                viewModel.unBindVideo(videoActive, activeId)
            }
            viewModel.bindVideo(videoActive, videoParticipant.id)
            videoActive.tag = videoParticipant.id
        }
    }

    private fun handleSharing(value:String){
        if(value.isNotEmpty()) {
            // The empty listener stops the active view from switching to self; nothing in this
            // fragment restores it.
            binding.videoActive.setOnClickListener{}
        }
    }

    private fun onViewReady(parent: ViewGroup, user: VideoParticipant){
        EventsProducer.d(TAG, "onViewReady $user")
        val view = parent
        // A recycled container may still hold another participant. With tag "x" and user "y", "x"
        // is unbound first. A matching tag skips the unbind but still rebinds.
        if(view.tag!=null && view.tag.toString() !=user.id){
            viewModel.unBindVideo(view, view.tag.toString())
        }
        viewModel.bindVideo(view, user.id)
        view.tag = user.id


    }

    companion object {
        private const val TAG = "VideoTestFragment"
    }

}
