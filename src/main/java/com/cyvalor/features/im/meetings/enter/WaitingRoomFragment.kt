/*
 * Shows a pre-call waiting room where the user sets camera, microphone and sound before joining a
 * call. The fragment reads JoinCallParams from its navigation arguments, passes them to
 * WaitingRoomViewModel in onCreate, and renders the view model's uiState split into one flow per
 * field, so each button changes only when its own flag does. Button clicks go straight to view
 * model methods. When the state carries accepted join params, the fragment opens the call through
 * Navigator and then tells the view model the join is done. State is collected only after
 * permissions are granted, and only while the view is at least STARTED.
 */
package com.cyvalor.features.im.meetings.enter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.extension.notifyWarningIfPossible
import com.cyvalor.core.presentation.DefaultFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.util.PreviewCameraController
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentWaitingRoomBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class WaitingRoomFragment : DefaultFragment(R.layout.fragment_waiting_room) {

    private val viewModel by viewModels<WaitingRoomViewModel> { viewModelFactory }
    private val binding: FragmentWaitingRoomBinding by viewBinding(FragmentWaitingRoomBinding::bind)
    private val args: WaitingRoomFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onViewCreated because it needs viewLifecycleOwner and the preview's surface
     * provider, so setCameraPreviewState must not run before that.
     */
    private lateinit var previewCameraController: PreviewCameraController

    companion object {
        private const val TAG = "WaitingRoomFragment"
        /**
         * Builds the same bundle that navArgs reads, so args resolves even when the fragment is
         * created without a navigation action.
         */
        fun instance(joinCallParams: JoinCallParams) = WaitingRoomFragment().apply {
            arguments = WaitingRoomFragmentArgs.Builder(joinCallParams).build().toBundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Injection runs before navigator is used; navigator is read only later, in
        // navigateToCall.
        appComponent.inject(this)
        setHasOptionsMenu(true)
        viewModel.setArguments(joinCallParams = args.joinCallParams)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item in the menu so this screen shows no options.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        previewCameraController =
            PreviewCameraController(requireContext(), viewLifecycleOwner, binding.cameraPreview.surfaceProvider)
        bindUiState()
        initListeners()
    }

    private fun bindUiState() {
        val micEnabledState = viewModel.uiState.map { it.micEnabled }.distinctUntilChanged()
        val soundEnabledState = viewModel.uiState.map { it.soundEnabled }.distinctUntilChanged()
        val cameraEnabledState = viewModel.uiState.map { it.cameraEnabled }.distinctUntilChanged()
        // mapNotNull skips states with no accepted join. distinctUntilChanged keeps the same
        // params from opening the call twice before the view model clears them.
        val acceptedJoinCallParams =
            viewModel.uiState.mapNotNull { it.joinAcceptedWithParams }
                .distinctUntilChanged()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on each return to STARTED, so the permission check repeats every
            // time and the collectors below are cancelled on STOP.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!permissionManager.isGrantedOrRequestIfNot()) {
                    // Without the permissions the screen is left; the activity is finished if navigation fails
                    permissionManager.showNoPermissionsDialog {
                        if (!runCatching { findNavController().popBackStack() }
                                .isSuccess) activity?.finish()
                    }
                    // Ends this pass without collecting state; the next STARTED runs the
                    // permission check again.
                    return@repeatOnLifecycle
                }
                launch {
                    micEnabledState.collectLatest {
                        binding.buttonMic.isSelected = it
                    }
                }
                launch {
                    soundEnabledState.collectLatest {
                        binding.buttonSound.isSelected = it
                    }
                }
                launch {
                    // collectLatest cancels a setCameraPreviewState call that is still suspended
                    // in startCamera if a newer camera flag arrives.
                    cameraEnabledState.collectLatest {
                        binding.buttonCamera.isSelected = it
                        setCameraPreviewState(it)
                    }
                }
                launch {
                    acceptedJoinCallParams.collectLatest {
                        navigateToCall(joinCallParams = it)
                        // Runs after navigation so the view model can clear the accepted params;
                        // until then a restarted collector could receive them again.
                        viewModel.onJoinCompleted()
                    }
                }
            }
        }
    }

    private fun initListeners() {
        binding.buttonConnect.setOnClickListener { onAcceptClick(it) }
        binding.buttonCamera.setOnClickListener { onCameraClick(it) }
        binding.buttonMic.setOnClickListener { onMicClick(it) }
        binding.buttonSound.setOnClickListener { onSoundClick(it) }
    }

    private fun onCameraClick(view: View) {
        viewModel.toggleCamera()
    }


    private fun onMicClick(view: View) {
        viewModel.toggleMic()
    }

    private fun onAcceptClick(view: View) {
        viewModel.onAcceptSettings()
    }

    private fun onSoundClick(view: View) {
        viewModel.toggleSound()
    }


    /**
     * When the camera is off, the preview is hidden and its stream observers are removed, so a
     * late frame cannot show it again. When it is on and already started, the early return avoids
     * adding a second observer. A new preview stays invisible until the stream reports STREAMING.
     * A start failure only shows a warning.
     */
    private suspend fun setCameraPreviewState(cameraEnabled: Boolean) {
        if (!cameraEnabled) {
            previewCameraController.stopCamera()
            binding.cameraPreview.isInvisible = true
            binding.cameraPreview.previewStreamState.removeObservers(viewLifecycleOwner)
            return
        }
        if (previewCameraController.isStarted()) return
        binding.cameraPreview.previewStreamState.observe(viewLifecycleOwner) { state ->
            if (state == PreviewView.StreamState.STREAMING) binding.cameraPreview.isVisible = true
        }
        previewCameraController.startCamera()
            .onFailure {
                notifyWarningIfPossible(
                    resources.getString(R.string.all_camera_error_message)
                )
            }
    }

    /**
     * Created as a field initializer, so it exists from construction; all three permissions are
     * checked together in bindUiState.
     */
    private val permissionManager = PermissionManager(
        this,
        Permission.Camera,
        Permission.RecordAudio,
        Permission.WriteExternalStorage,
    )

    private fun navigateToCall(joinCallParams: JoinCallParams) {
        navigator.showCall(
            context = requireContext(),
            joinCallParams = joinCallParams
        )
    }


}
