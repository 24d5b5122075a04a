/*
 * Runs the screen shown before a meeting starts: it shows a camera preview and mic, sound and
 * camera toggles driven by the view model's UI state, and it forwards taps to the view model. The
 * view model's one-shot commands come back through handleUiCommands, which opens the call, shares
 * text or shows a warning. Each time the view reaches STARTED, permissions are checked before any
 * state is collected. Collection depends on the camera controller built earlier in onViewCreated.
 * The state is split into one flow per field so each widget changes only when its own field
 * changes.
 */
package com.cyvalor.features.im.meetings.start

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.notifyWarningIfPossible
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.shareText
import com.cyvalor.core.extension.failure
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.util.PreviewCameraController
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentStartMeetingBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StartMeetingFragment : BaseFragment(R.layout.fragment_start_meeting) {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Lazy, so it is first created in onViewCreated, after onCreate has run the injection.
     */
    private val viewModel by viewModels<StartMeetingViewModel> { viewModelFactory }
    internal val binding by viewBinding(FragmentStartMeetingBinding::bind)
    internal val permissionManager = PermissionManager(
        this,
        Permission.Camera,
        Permission.RecordAudio,
        Permission.WriteExternalStorage
    )

    /**
     * Assigned in onViewCreated; state collection starts only after that, so setCameraPreviewState
     * never sees it unassigned.
     */
    private lateinit var previewCameraController: PreviewCameraController

    override fun onCreate(savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // navigator is read in handleUiCommands, which runs only after the view exists, so
        // injecting here is early enough.
        appComponent.inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super drops any items already placed in the menu, so this screen shows an
        // empty options menu.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so a new controller is built each time the view is
        // recreated.
        previewCameraController = PreviewCameraController(
            requireContext(),
            viewLifecycleOwner,
            binding.cameraPreview.surfaceProvider
        )

        bindUiState()
        observeNotNull(viewModel.uiCommands, ::handleUiCommands)
        failure(viewModel.failure, ::renderFailure)
        initListeners()
    }

    private fun bindUiState() {
        with(viewModel.uiState) {
            // Without distinctUntilChanged, toggling the mic would re-emit an unchanged
            // cameraEnabled and run setCameraPreviewState again for no reason.
            val micEnabledState = map { it.micEnabled }.distinctUntilChanged()
            val soundEnabledState = map { it.soundEnabled }.distinctUntilChanged()
            val cameraEnabledState = map { it.cameraEnabled }.distinctUntilChanged()
            val pmiIdState = map { it.pmiId }.distinctUntilChanged()
            val progressVisibleState = map { it.progressVisible }.distinctUntilChanged()

            lifecycleScope.launch {
                // The block is cancelled at STOPPED and rerun at STARTED, so the permission check
                // and all collectors restart whenever the screen comes back.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Camera and microphone are asked for first; without them the screen is left.
                    if (!permissionManager.isGrantedOrRequestIfNot()) {
                        permissionManager.showNoPermissionsDialog { findNavController().navigateUp() }
                        return@repeatOnLifecycle
                    }
                    launch { micEnabledState.collect { binding.buttonMic.isSelected = it } }
                    launch { soundEnabledState.collect { binding.buttonSound.isSelected = it } }
                    launch {
                        cameraEnabledState.collect {
                            binding.buttonCamera.isSelected = it
                            setCameraPreviewState(it)
                        }
                    }
                    launch { pmiIdState.collect { binding.switchPmi.text = resources.getString(R.string.use_personal_meeting_id_, it) } }
                    launch { progressVisibleState.collect { if (it) showProgress() else hideProgress() } }
                }
            }
        }
    }

    /**
     * Any other command type falls into the empty else branch and is ignored.
     */
    internal fun handleUiCommands(command: StartMeetingViewModel.UiCommands) {
        when (command) {
            is StartMeetingViewModel.UiCommands.StartMeeting -> navigator.showCall(requireContext(), command.joinCallParams)
            is StartMeetingViewModel.UiCommands.ShareText -> activity?.shareText(command.text, command.title)
            is StartMeetingViewModel.UiCommands.NotifyWarning -> notifyWarning(command.text)
            else -> {}
        }
    }

    private fun initListeners() {
        with(binding) {
            buttonStart.setOnClickListener(::onStartButtonClick)
            buttonShare.setOnClickListener(::onShareButtonClick)
            buttonCamera.setOnClickListener(::onCameraButtonClick)
            buttonMic.setOnClickListener(::onMicButtonClick)
            buttonSound.setOnClickListener(::onSoundButtonClick)
            // Fires only on changes, so the share button's state before the first toggle comes
            // from the layout.
            switchPmi.setOnCheckedChangeListener { _, isChecked ->
                buttonShare.isEnabled = isChecked
                buttonShare.alpha = if (isChecked) 1.0f else 0.4f
            }
        }
    }

    private fun onStartButtonClick(view: View) {
        // The switch state is read at tap time, so the view model learns whether the personal
        // meeting ID should be used.
        viewModel.onStartClick(binding.switchPmi.isChecked)
    }

    private fun onShareButtonClick(view: View) {
        viewModel.onShareClick()
    }

    private fun onCameraButtonClick(view: View) {
        viewModel.toggleCamera()
    }

    private fun onMicButtonClick(view: View) {
        viewModel.toggleMic()
    }

    private fun onSoundButtonClick(view: View) {
        viewModel.toggleSound()
    }

    /**
     * Suspends because starting the camera is a suspend call made from the collector.
     */
    internal suspend fun setCameraPreviewState(cameraEnabled: Boolean) {
        if (!cameraEnabled) {
            previewCameraController.stopCamera()
            binding.cameraPreview.visibility = View.INVISIBLE
            // Dropping the observer keeps a late STREAMING event from showing a stopped preview.
            // It also stops observers from piling up across toggles.
            binding.cameraPreview.previewStreamState.removeObservers(viewLifecycleOwner)
        } else {
            // Returning here avoids a second start and a duplicate stream observer when
            // cameraEnabled is true and the camera is already running.
            if (previewCameraController.isStarted()) return
            // The preview is shown only once frames are actually streaming
            binding.cameraPreview.previewStreamState.observe(viewLifecycleOwner) {
                if (it == PreviewView.StreamState.STREAMING) {
                    binding.cameraPreview.visibility = View.VISIBLE
                }
            }
            // On failure the preview stays invisible because STREAMING is never reached, and only
            // the warning is shown.
            val result = previewCameraController.startCamera()
            result.exceptionOrNull()?.let {
                val errorMessage = resources.getString(R.string.all_camera_error_message)
                notifyWarningIfPossible(errorMessage)
            }
        }
    }

    companion object {
        private const val TAG = "StartMeetingFragment"
    }
}
