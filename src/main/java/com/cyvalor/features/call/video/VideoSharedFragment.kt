/*
 * Shows a remote user's shared video in the videoShared view and lets the user drag and pinch-zoom
 * it. onCreate passes the userJid navigation argument to the view model and then calls its
 * onCreate. onViewCreated subscribes to navigation commands, attaches the video view and installs
 * the gesture listener. Drag and zoom gestures come back through the fragment's own MoveListener
 * and ScaleListener callbacks and go straight to the view model. Either the close button or a
 * Close command pops the back stack.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoSharedBinding
import com.cyvalor.features.call.video.VideoSharedViewModel.NavigationCommands

class VideoSharedFragment :
    BaseFragment(R.layout.fragment_video_shared),
    MoveListener,
    ScaleListener {

    companion object {
        private const val TAG = "VideoSharedFragment"
    }

    private val viewModel: VideoSharedViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentVideoSharedBinding::bind)

    private val args: VideoSharedFragmentArgs by navArgs()

    /**
     * Lazy, because requireContext() throws before the fragment is attached; the fragment itself
     * is passed as both the move and the scale listener.
     */
    private val moveScaleTouchListener: MoveScaleTouchListener by lazy {
        MoveScaleTouchListener(requireContext(), this, this)
    }

    private fun close() {
        EventsProducer.d(TAG, "close")
        findNavController().popBackStack()
    }

    private fun showRemoteVideo() {
        EventsProducer.d(TAG, "showRemoteVideo")
        viewModel.showRemoteWindow(args.userJid, binding.videoShared)
        // Reset the remote window to its unscaled state once it has been shown
        binding.videoShared.postDelayed({ viewModel.scaleRemoteWindow(0F, 0F, 1F) }, 1000L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        appComponent.inject(this)
        // The user id is set before viewModel.onCreate() so that it is already known when the view
        // model starts.
        viewModel.setArguments(args.userJid)
        viewModel.onCreate()
    }

    override fun onDestroyView() {
        EventsProducer.d(TAG, "onDestroyView")
        super.onDestroyView()
        // This runs on each view teardown, which can happen several times while onCreate ran once.
        viewModel.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")
        // Only Close is acted on; handleNavigationCommands ignores every other command.
        observeNotNull(viewModel.navigationCommands, ::handleNavigationCommands)
        with(binding) {
            buttonClose.setOnClickListener { close() }
            showRemoteVideo()
            videoShared.setOnTouchListener(moveScaleTouchListener)
        }
    }

    private fun handleNavigationCommands(command: NavigationCommands) {
        if (command == NavigationCommands.Close) {
            close()
        }
    }

    override fun onMove(dx: Float, dy: Float) {
        // The dx and dy values are forwarded unchanged.
        viewModel.moveRemoteWidow(dx, dy)
    }

    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
        viewModel.scaleRemoteWindow(focusX, focusY, scaleFactor)
    }

}
