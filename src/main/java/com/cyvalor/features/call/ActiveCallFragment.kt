/*
 * Runs the screen of an active call. It binds the call controls and a nested navigation host to
 * ActiveCallViewModel: view-model LiveData and one-shot commands become view changes and nested
 * navigation, and button clicks go back as view-model calls. Setup has a fixed order: onCreate
 * injects and hands the navigation arguments to the view model, and onViewCreated wires
 * navigation. Then, each time the view starts while the view model reports init in progress,
 * checkPermissionAndInit runs. init builds the views, registers observers, starts headset tracking
 * and routes audio, then reports completion. onResume and onPause switch the audio mode and attach
 * or detach the destination listener that shows or hides the control bars.
 */
package com.cyvalor.features.call

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.R
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.findNestedNavController
import com.cyvalor.core.extension.notifyPositive
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.notifyWithAction
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.toastLong
import com.cyvalor.core.extension.toastShort
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.services.HeadsetReceiver
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentActiveCallBinding
import com.cyvalor.features.call.ActiveCallViewModel.CallUiCommand
import com.cyvalor.features.call.ActiveCallViewModel.HideSharingButton
import com.cyvalor.features.call.materials.MaterialViewerFragmentDirections
import com.cyvalor.features.call.materials.MaterialsFragmentDirections
import com.cyvalor.features.call.polling.PollingListFragmentDirections
import com.cyvalor.features.call.users.UsersFragmentDirections
import com.cyvalor.features.call.video.VideoSharedFragmentDirections
import com.cyvalor.features.common.widgets.conference.ConfDisplayType
import com.cyvalor.features.common.widgets.conference.ConferenceInfoView
import com.cyvalor.features.common.widgets.conference.DisplayTypeView
import com.cyvalor.features.common.widgets.conference.DisplayTypeViewMix
import com.cyvalor.features.common.widgets.conference.MoreView
import com.cyvalor.features.common.widgets.conference.getImageRes
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Must be hosted by CallActivity, because navigation, popups, restart and the action bar all cast
 * requireActivity() to it.
 */
class ActiveCallFragment : BaseFragment(R.layout.fragment_active_call) {

    //region Dependencies and Properties
    @Inject
    lateinit var settings: SettingsRepository

    /**
     * Registered in init and unregistered in onDestroy; it reports the current output type, which
     * setupAudioOut turns into an AudioManager route.
     */
    @Inject
    lateinit var headsetReceiver: HeadsetReceiver

    /**
     * Bound to the fragment view, so it is only valid between onViewCreated and the view's
     * destruction.
     */
    private val binding: FragmentActiveCallBinding by viewBinding()
    private val args: ActiveCallFragmentArgs by navArgs()
    /**
     * Created lazily through viewModelFactory and kept across configuration changes, so it is the
     * single source of call state for this fragment.
     */
    internal val viewModel: ActiveCallViewModel by viewModels { viewModelFactory }

    /**
     * Reset to false whenever the view restarts while the view model is still initialising, before
     * checkPermissionAndInit runs again.
     */
    internal var initialized = false
    /**
     * Set by restartCall before the activity finishes, so onDestroy leaves the audio route to the
     * new call screen.
     */
    private var restarting = false
    /**
     * Kept so the view model can dismiss the snackbar later; null means none is showing.
     */
    private var acceptSharingSnackBar: Snackbar? = null
    /**
     * Kept so a second request to show the banned dialog is ignored while one is open.
     */
    private var bannedDialog: AlertDialog? = null
    /**
     * Holds at most one pending auto-hide of the control bars; each new schedule cancels the
     * previous one first.
     */
    private var autoHideControlsJob: Job? = null
    /**
     * Assigned in initialiseView, which init runs before the sharing-button observer that uses it
     * is registered.
     */
    internal lateinit var moreView: MoreView

    // region Permissions Manager
    internal val permissionManager = PermissionManager(
        this,
        Permission.Camera,
        Permission.RecordAudio,
        Permission.WriteExternalStorage,
        Permission.ReadPhoneState
    )
    //endregion

    //region Lazy Dimensions
    internal val space24: Int by lazy { resources.getDimension(R.dimen.space24).toInt() }
    /**
     * Lazy because resources need an attached context; both values are the x and y offsets of the
     * display-type popups.
     */
    internal val space48: Int by lazy { resources.getDimension(R.dimen.space48).toInt() }
    //endregion

    private var isControlsEnabled = true
    //endregion

    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        // Injection runs before the next line first touches the lazily created view model, so
        // whatever viewModelFactory relies on is already in place.
        appComponent.inject(this)

        // Runs on every onCreate, including after a configuration change, when the surviving view
        // model gets the same arguments again.
        viewModel.setArguments(callParams())
    }

    override fun onDestroy() {
        EventsProducer.d(TAG, "onDestroy")
        super.onDestroy()
        // Pairs with registerAll in init, so the receiver stops reporting output changes once the
        // fragment is gone.
        headsetReceiver.unregisterAll()
        // The route is put back only when the call ends here: not on a configuration change, nor
        // on a restart whose new screen sets its own route.
        if (!restarting && activity?.isChangingConfigurations != true) {
            // Leaves Bluetooth SCO and the speakerphone both off, which is the route a new call
            // starts from.
            audioManager().apply {
                stopBluetoothSco()
                isBluetoothScoOn = false
                isSpeakerphoneOn = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The communication mode is dropped while paused and set again in onResume.
        audioManager().mode = AudioManager.MODE_NORMAL
        EventsProducer.d(TAG, "onPause")
        // Removed while paused so destination changes do not touch the control bars; NavController
        // calls a re-added listener at once with the current destination, which brings the
        // controls back in step on resume.
        nestedNavController().removeOnDestinationChangedListener(onDestinationChangedListener)
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        audioManager().mode = AudioManager.MODE_IN_COMMUNICATION
        EventsProducer.d(TAG, "onResume")
        nestedNavController().addOnDestinationChangedListener(onDestinationChangedListener)
        viewModel.onResume()

    }

    override fun onStop() {
        super.onStop()
        EventsProducer.d(TAG, "onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated with params ${callParams()}")
        setupNavigation()

        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it on
        // STOPPED, so an interrupted initialisation is retried when the user returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (viewModel.isInitInProgress) {
                    initialized = false
                    checkPermissionAndInit()
                }
            }
        }
    }
    //endregion

    /**
     * Set up the navigation for this [Fragment].
     */
    private fun setupNavigation() {
        val host = requireActivity() as CallActivity
        // On these destinations the action bar shows no up arrow, and back asks to end the call
        // instead of popping.
        val appBarConfiguration = AppBarConfiguration.Builder(topDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Errors while wiring the action bar are printed and ignored, so the up and back handlers
        // below are still installed.
        try {
            NavigationUI.setupActionBarWithNavController(
                host,
                nestedNavController(),
                appBarConfiguration
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Routes the activity's up button to the nested graph inside this fragment, not to the
        // activity's own graph.
        host.onSupportNavigateUpDispatcher = {
            nestedNavController().navigateUp(appBarConfiguration)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back on a top
        // destination opens the end-call dialog; elsewhere it pops one nested screen.
        host.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentDest = nestedNavController().currentDestination
                    if (topDestinations.contains(currentDest?.id)) {
                        showEndCallDialog()
                    } else {
                        nestedNavController().navigateUp()
                    }
                }

            }
        )
    }

    /**
     * Order matters: initialiseView creates moreView and listeners before any observer can fire,
     * and onInitCompleted goes last, after every observer and the audio setup are in place.
     */
    internal fun init() {
        initialiseView(callParams())

        viewModel.run {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Restarted each time the view reaches STARTED and cancelled on stop, unlike
                    // the LiveData observers below.
                    observeLetMeSpeakState(viewModel, this@ActiveCallFragment)
                }
            }

            observeNotNull(
                this@ActiveCallFragment, viewModel.callUiCommand,
                this@ActiveCallFragment::handleUiCommands
            )

            observeNotNull(this@ActiveCallFragment, viewModel.sharingButtonAction) {
                // HideSharingButton removes the button; any other action gives both the label and
                // the click handler, so the button always reflects the latest action.
                if (it is HideSharingButton) {
                    moreView.hideSharingActionButton()
                } else {
                    moreView.setSharingActionButtonText(it.textId)
                    moreView.onSharingActionClick = it.onCLick
                }
            }

            observeNotNull(this@ActiveCallFragment, viewModel.msgCounterText) {
                binding.textMsgCounter.text = it
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isMsgCounterVisible) {
                binding.textMsgCounter.visibility = if (it) View.VISIBLE else View.GONE
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isBannedExitDialogVisible) {
                if (it) showBannedDialog() else hideBannedDialog()
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isAcceptSharingSnackBarVisible) {
                if (it) showAcceptSharingSnackBar() else hideAcceptSharingSnackBar()
            }

            observeNotNull(this@ActiveCallFragment, viewModel.sourceCamera) { camera ->
                binding.toggleCameraSource.isChecked = camera == CameraSource.BACK
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isVideoButtonChecked) {
                binding.toggleVideo.isChecked = it
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isVideoButtonShadowed) {
                // Shadowed means dimmed: true gives 0.6 opacity, false gives 1.0. The button stays
                // clickable either way.
                binding.toggleVideo.alpha =
                    getButtonOpacity(!it)
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isSoundButtonChecked) {
                binding.toggleSound.isChecked = it
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isMicButtonChecked) {
                binding.toggleMic.isChecked = it
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isMicButtonShadowed) {
                binding.toggleMic.alpha =
                    getButtonOpacity(!it)
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isChatButtonEnabled) {
                // Disabling both blocks clicks and dims the button to 0.6.
                setViewEnabled(binding.buttonChat, it)
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isUsersButtonEnabled) {
                setViewEnabled(binding.buttonUsers, it)
            }

            observeNotNull(this@ActiveCallFragment, viewModel.isMoreButtonEnabled) {
                setViewEnabled(binding.buttonMore, it)
            }

            /**
             * Observers of [ActiveCallViewModel]
             */
            observe(this@ActiveCallFragment, onCallStarted, this@ActiveCallFragment::handleStartCall)
            // These use observe rather than observeNotNull, so each handler receives nullable
            // values and ignores null itself.
            observe(this@ActiveCallFragment, mixModeInfo, this@ActiveCallFragment::updateMixDisplayInfo)
            observe(this@ActiveCallFragment, activeMixMode, this@ActiveCallFragment::updateMixDisplayType)
            observe(this@ActiveCallFragment, failure, this@ActiveCallFragment::handleFailureDefault)
        }

        // The current output is applied once right after registration, then again on every change
        // the receiver reports.
        headsetReceiver.registerAll()
        setupAudioOut(headsetReceiver.speakerType())
        headsetReceiver.setAudioOutputListener { audioOut ->
            setupAudioOut(audioOut)
        }

        // Tells the view model the fragment is ready, after everything above is wired.
        viewModel.onInitCompleted()
    }

    internal fun handleStartCall(confSettings: ConfSettings?) {
        // Null settings are ignored, so an empty value emitted before the call starts leaves the
        // view unchanged.
        confSettings?.let {
            EventsProducer.d(TAG, "handleStartCall $confSettings")
            updateVideoView(confSettings)
        }
    }

    /**
     * Dispatches one-shot commands from the view model. Most open a nested destination;
     * RestartCall and Finish end this activity.
     */
    internal fun handleUiCommands(command: CallUiCommand) {
        when (command) {

            is CallUiCommand.ShowToastShort -> toastShort(command.text)
            is CallUiCommand.ShowToastLong -> toastLong(command.text)
            is CallUiCommand.RestartCall -> restartCall(command.joinCallParams)

            is CallUiCommand.ShowIncomingMaterialsSharing -> {
                EventsProducer.d(TAG, "showIncomingMaterialsSharing")
                // Opens the material viewer on the shared file and page from the given host.
                val action = MaterialViewerFragmentDirections.actionCallMaterialViewer(
                    command.fileSharing.file,
                    command.fileSharing.page,
                    command.host,
                    true
                )
                nestedNavController().navigate(action)
            }

            is CallUiCommand.ShowIncomingScreenSharing -> {
                EventsProducer.d(TAG, "showIncomingScreenSharing ${command.userJid}")
                val action = VideoSharedFragmentDirections.actionCallVideoShared(command.userJid)
                nestedNavController().navigate(action)
            }
            is CallUiCommand.OpenChat -> {
                EventsProducer.d(TAG, "OpenChat $command")
                // A non-empty chat id opens that chat directly with its address, password and
                // group flag; an empty one opens the default chat destination.
                if (command.chatId.isNotEmpty()) {
                    nestedNavController().navigate(
                        R.id.nav_call_chat_new,
                        bundleOf(
                            "name" to "Chat",
                            "address" to command.chatId,
                            "password" to command.chatPass,
                            "isGroup" to command.isGroup
                        )
                    )
                } else {
                    nestedNavController().navigate(R.id.action_call_chat)
                }
            }
            is CallUiCommand.OpenPollingList -> showPolling()

            CallUiCommand.ShowLoading -> nestedNavController().navigate(R.id.action_loading)
            // Pops whatever is on top of the nested back stack, which closes the shared-screen
            // view when it is showing.
            CallUiCommand.CloseIncomingScreenSharing -> nestedNavController().popBackStack()
            CallUiCommand.TryToStartMyScreenSharing -> startMyScreenSharing()

            CallUiCommand.Finish -> finish()
        }
    }

    /**
     * The flag is set before finish so that onDestroy skips the audio reset, and the new activity
     * receives the new join parameters.
     */
    private fun restartCall(joinCallParams: JoinCallParams) {
        restarting = true
        val activity = requireActivity() as CallActivity
        activity.apply {
            val intent = CallActivity.createAcceptCallIntent(activity, joinCallParams)
            finish()
            startActivity(intent)
        }
    }

    private fun initialiseView(callParams: JoinCallParams) {
        // moreView is built fresh on each init, and its callbacks open materials, polling or the
        // video toggle.
        moreView = MoreView(requireContext()).apply {
            onOpenMaterialsClick = this@ActiveCallFragment::showMaterials
            onPollingClick = this@ActiveCallFragment::showPolling
            toggleVideos = this@ActiveCallFragment::toggleVideos
        }

        // Peer-to-peer calls have no participant list, so the users button is hidden and gets no
        // click listener.
        if (callParams.isP2PCall()) {
            binding.buttonUsers.visibility = View.GONE
        } else {
            binding.buttonUsers.visibility = View.VISIBLE
            binding.buttonUsers.setOnClickListener {
                val action = UsersFragmentDirections.actionCallUsers(callParams.confId)
                nestedNavController().navigate(action)
            }
        }

        EventsProducer.d(TAG, "chatid ${callParams.chatJID()}")

        binding.buttonChat.setOnClickListener {
            viewModel.openChat()
        }
        binding.buttonMore.setOnClickListener {
            // Removes moreView from the bottom menu first, in case an earlier showing left it
            // there as a child, before showing it as a popup.
            binding.menuBottom.removeView(moreView)
            moreView.showAsPopup(binding.menuBottom)
        }
        binding.buttonHangup.setOnClickListener {
            EventsProducer.d(TAG, "buttonHangup pressed")
            finish()
        }
        // In a sound-only call the camera, video and display-type buttons are hidden, and their
        // click listeners are never set.
        if (callParams.soundOnly) {
            binding.toggleCameraSource.visibility = View.GONE
            binding.toggleVideo.visibility = View.GONE
            binding.buttonDisplayType.visibility = View.GONE
        } else {
            binding.toggleCameraSource.setOnClickListener {
                // A checked toggle means the back camera, matching the sourceCamera observer in
                // init.
                val camera = if (binding.toggleCameraSource.isChecked) CameraSource.BACK else CameraSource.FRONT
                viewModel.onChangeCamera(camera)
            }
            binding.toggleVideo.setOnClickListener {
                viewModel.onVideoButtonClick((it as ToggleButton).isChecked)
            }
            binding.toggleCameraSource.visibility = View.VISIBLE
            binding.toggleVideo.visibility = View.VISIBLE
            binding.buttonDisplayType.visibility = View.VISIBLE
        }
        binding.toggleSound.setOnClickListener {
            viewModel.onSoundButtonClick((it as ToggleButton).isChecked)
        }
        binding.toggleMic.setOnClickListener {
            viewModel.onMicButtonClick((it as ToggleButton).isChecked)
        }

        binding.rootConference.isClickable = true
        binding.rootConference.isFocusable = true
        binding.rootConference.isFocusableInTouchMode = true
        // Any tap on the conference area toggles the control bars: visible ones hide, hidden ones
        // show and start the auto-hide timer.
        binding.rootConference.onAnyTouch = {
            EventsProducer.d(TAG, "onAnyTouch")
            if (binding.menuTop.isVisible) hideControls() else showControls()
        }

        // Controls start visible, which also schedules the first auto-hide.
        showControls()
    }

    /**
     * Hiding sets the visible video limit to 0; showing restores it to 6.
     */
    internal fun toggleVideos(hide: Boolean) {
        if (hide) {
            viewModel.setMaxVisible(0)
        } else {
            viewModel.setMaxVisible(6)
        }
    }

    private fun setViewEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        view.alpha = getButtonOpacity(isEnabled)
    }

    private fun hideAcceptSharingSnackBar() {
        acceptSharingSnackBar?.let {
            it.dismiss()
            acceptSharingSnackBar = null
        }
    }

    private fun showAcceptSharingSnackBar() {
        // The action clears the reference first, so a later hide request from the view model finds
        // nothing to dismiss.
        acceptSharingSnackBar = notifyWithAction(
            R.string.screen_share_avaliable,
            R.string.show
        ) {
            acceptSharingSnackBar = null
            viewModel.onAcceptSharingSnackBarClick()
        }
    }

    private fun updateControlsState(show: Boolean) {
        // Stored before showControls runs, because showControls reads it. On top destinations the
        // bars show and the action bar hides; elsewhere it is the reverse.
        isControlsEnabled = show
        if (isControlsEnabled) {
            showControls()
            (requireActivity() as CallActivity).supportActionBar?.hide()
        } else {
            hideControls()
            (requireActivity() as CallActivity).supportActionBar?.show()
        }
    }

    private fun showControls() {
        // Bars are only re-shown when enabled and hidden. Whenever the top bar ends up visible,
        // the timer restarts; for example, shown at 0 ms, they hide at 3000 ms unless showControls
        // runs again.
        if (isControlsEnabled && binding.menuTop.visibility == View.GONE) {
            EventsProducer.d(TAG, "showControls")
            binding.menuTop.visibility = View.VISIBLE
            binding.menuBottom.visibility = View.VISIBLE
        }
        if (binding.menuTop.isVisible) {
            autoHideControlsJob?.cancel()
            autoHideControlsJob =
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(AUTO_HIDE_CONTROLS_TIMEOUT)
                    hideControls()
                    autoHideControlsJob = null
                }
        }
    }

    private fun hideControls() {
        // Any pending auto-hide is cancelled, so a hide by hand is not followed by a second, stale
        // one.
        autoHideControlsJob?.cancel()
        autoHideControlsJob = null
        if (binding.menuTop.isVisible) {
            EventsProducer.d(TAG, "hideControls")
            binding.menuTop.visibility = View.GONE
            binding.menuBottom.visibility = View.GONE
        }
    }

    internal fun showMaterials() {
        // The materials list is opened for this conference's id and password from the navigation
        // arguments.
        val action = MaterialsFragmentDirections.actionCallMaterials(
            callParams().confId,
            callParams().confPass
        )
        nestedNavController().navigate(action)
    }

    internal fun showPolling() {
        val action = PollingListFragmentDirections.actionCallPolling(
            callParams().confId, callParams().confPass
        )
        nestedNavController().navigate(action)
    }

    private fun showConfInfo(anchorView: View, confSettings: ConfSettings) {
        val activity = requireActivity() as CallActivity
        activity.showPopupWindow(
            anchorView,
            ConferenceInfoView.create(requireContext(), confSettings, callParams().serverHost)
        ) { popup ->
            popup.showAsDropDown(anchorView)
        }

    }

    /**
     * Nothing changes while the shared-screen view is current, so an incoming sharing is not
     * replaced. Otherwise the choice is: sound-only, then a mixed conference (fetch its mix mode
     * and open the mix view), then the last saved display type.
     */
    private fun updateVideoView(confSettings: ConfSettings?) {
        EventsProducer.d(TAG, "updateVideoView ${confSettings?.isMixed()}")
        confSettings?.let {
            if (nestedNavController().currentDestination?.id != R.id.nav_call_video_shared) {
                binding.buttonInfo.setOnClickListener { anchorView ->
                    showConfInfo(anchorView, confSettings)
                }
                if (callParams().soundOnly) {
                    nestedNavController().navigate(R.id.action_call_sound_only)
                } else {
                    if (it.isMixed()) {
                        viewModel.getMixMode(it.confId())
                        nestedNavController().navigate(R.id.action_call_video_mix)
                    } else {
                        val type = settings.confLastDisplayType
                        // The saved type sets the icon and the layout now; the button opens the
                        // mux type popup.
                        binding.buttonDisplayType.setImageResource(type.getImageRes())
                        binding.buttonDisplayType.setOnClickListener {
                            showDisplayTypePopupMux(binding.menuTop, confSettings.isMixed())
                        }
                        showMuxVideo(type)
                    }
                }
            }

        }
    }

    private fun showBannedDialog() {
        // Guards against stacking a second dialog when the view model posts true again.
        if (bannedDialog?.isShowing == true) return
        bannedDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.banned_holded)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Not cancelable, so the only way out is OK, which reports to the view model and
                // clears the reference.
                viewModel.onBannedDialogOkClick()
                bannedDialog = null
            }
            .setCancelable(false)
            .create()
            .apply { show() }
    }

    private fun hideBannedDialog() {
        bannedDialog?.let {
            it.dismiss()
            bannedDialog = null
        }
    }

    /**
     * Asks the system for screen-capture consent; the answer arrives in screenCapturePermission.
     */
    private fun startMyScreenSharing() {
        val projectionManager =
            requireActivity().application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        screenCapturePermission.launch(projectionManager.createScreenCaptureIntent())
        EventsProducer.d(TAG, "startScreenSharing")
    }

    /**
     * Registered in a property initializer, so it exists from construction, as
     * registerForActivityResult requires.
     */
    private val screenCapturePermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                notifyPositive("Sharing granted")
                EventsProducer.d(TAG, "Sharing data ${result.data}")
                viewModel.onMyScreenSharingGranted(result.data)
            } else {
                notifyWarning("No Sharing")
            }
        }

    private fun showDisplayTypePopupMux(anchorView: View, isMixed: Boolean) {
        EventsProducer.d(TAG, "showDisplayTypePopupMux")
        // The popup content depends on whether the conference is mixed.
        val view = DisplayTypeView.instance(isMixed, requireContext())
        val activity = requireActivity() as CallActivity
        activity.showPopupWindow(
            anchorView,
            view
        ) { popup ->
            // The chosen type is also kept as the last one, which the next call opens with.
            view.setOnTypeSelect(DisplayTypeMuxSelectListener(this, popup))
            // Shown below the top menu, offset by space24 horizontally and space48 vertically.
            popup.showAsDropDown(anchorView, space24, space48)
        }
    }

    private fun showDisplayTypePopupMix(anchorView: View, mixDisplayInfo: MixDisplayInfo) {
        EventsProducer.d(TAG, "showDisplayTypePopupMix")
        // The choice goes only to the view model; the icon follows later through the activeMixMode
        // observer.
        val view = DisplayTypeViewMix(mixDisplayInfo, requireContext())
        val activity = requireActivity() as CallActivity
        activity.showPopupWindow(
            anchorView,
            view
        ) { popup ->
            view.setOnTypeSelect { type ->
                popup.dismiss()
                viewModel.setMixMode(type)
            }
            popup.showAsDropDown(anchorView, space24, space48)
        }
    }

    /**
     * Rebinds the display-type button to the mix popup, replacing the mux popup listener set in
     * updateVideoView, and shows the current mode's icon.
     */
    internal fun updateMixDisplayInfo(mixInfo: MixDisplayInfo?) {
        mixInfo?.let {
            EventsProducer.d(TAG, "updateMixDisplayInfo $it")
            binding.buttonDisplayType.setOnClickListener { _ ->
                showDisplayTypePopupMix(binding.menuTop, it)
            }
            binding.buttonDisplayType.setImageResource(it.getCurrent().getImageRes())
        }
    }

    internal fun updateMixDisplayType(type: ConfDisplayType?) {
        type?.let {
            binding.buttonDisplayType.setImageResource(type.getImageRes())
        }
    }

    /**
     * Handles a mux layout choice: it updates the icon and swaps the nested video layout to match.
     */
    internal fun selectTypeMux(type: ConfDisplayType) {
        EventsProducer.d(TAG, "selectTypeMux $type")
        binding.buttonDisplayType.setImageResource(type.getImageRes())
        showMuxVideo(type)
    }

    private fun showMuxVideo(type: ConfDisplayType) {
        EventsProducer.d(TAG, "showMuxVideo")
        // Renderers are freed before the new layout opens, so it does not find them still held by
        // the old one.
        viewModel.freeAllRenderers()
        val id = when (type) {
            ConfDisplayType.TRIBUNE -> R.id.action_call_video
            ConfDisplayType.TABLE -> R.id.action_call_video_four
            ConfDisplayType.TRIBUNE_AUTO -> R.id.action_call_video_active
            ConfDisplayType.ONE -> R.id.action_call_video_mix
        }
        // popUpTo the current destination, inclusive, replaces the layout instead of stacking it.
        // For example, choosing TABLE on nav_call_video pops that view and opens the four-tile
        // one, so back does not return to the old layout.
        nestedNavController().navigate(
            id,
            null,
            NavOptions.Builder().apply {
                nestedNavController().currentDestination?.let {
                    setPopUpTo(
                        it.id,
                        true
                    )
                }

            }.build()
        )
    }

    private fun setupAudioOut(audioOut: Int) {
        EventsProducer.d(TAG, "setupAudioOut $audioOut")
        // runBlocking holds the calling thread through the 150 ms delay, and only then are the
        // mode and route set.
        runBlocking {
            audioManager().apply {
                delay(150)
                mode = AudioManager.MODE_IN_COMMUNICATION
                // Every non-Bluetooth branch turns SCO off; the Bluetooth branch leaves the
                // speakerphone flag as it was. Any value not listed only sets the mode.
                when (audioOut) {
                    HeadsetReceiver.SPEAKER -> {
                        stopBluetoothSco()
                        isBluetoothScoOn = false
                        isSpeakerphoneOn = true
                    }
                    1 -> {
                        stopBluetoothSco()
                        isBluetoothScoOn = false
                        isSpeakerphoneOn = false
                    }
                    HeadsetReceiver.WIRED_HEADSET -> {
                        stopBluetoothSco()
                        isBluetoothScoOn = false
                        isSpeakerphoneOn = false
                    }
                    HeadsetReceiver.BLUETOOTH -> {
                        startBluetoothSco()
                        isBluetoothScoOn = true
                    }
                }
            }
        }
    }

    /**
     * Looked up on every use; requireContext throws if the fragment is not attached.
     */
    private fun audioManager() =
        requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Does nothing when the fragment has no activity.
     */
    internal fun finish() = (activity as CallActivity?)?.finish()

    private fun callParams(): JoinCallParams {
        return args.joinCallParams
    }

    private fun getButtonOpacity(state: Boolean): Float {
        // For example, true gives 1.0 and false gives 0.6.
        return if (state) OPACITY_FULL else OPACITY_NOT_FULL
    }

    // Conference End Dialog
    private fun showEndCallDialog() {
        // Cancelable, so dismissing it keeps the call going; only Yes ends it.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.active_call_fragment_p2p_end_call_dialog_text)
            .setPositiveButton(R.string.Yes) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(R.string.No) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .show()
    }

    // Handle Failure
    internal fun handleFailureDefault(failure: Failure?) {
        failure?.let {
            // A lost connection keeps the screen open with a retry dialog; a failure with a
            // message shows that message, and any other failure shows a generic toast, then both
            // close the call.
            when (failure) {
                is Failure.NetworkConnection -> showRetryDialog()
                is Failure.MessageFailure -> {
                    renderFailure(failure.message)
                    finish()
                }
                else -> {
                    toastLong(getString(R.string.something_went_wrong))
                    finish()
                }
            }
        }
    }

    private fun showRetryDialog() {
        // Not cancelable, so the user must either reconnect or exit.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error_no_internet)
            .setMessage(R.string.try_reconnect_)
            .setPositiveButton(R.string.reconnect) { dialog, _ ->
                dialog.dismiss()
                viewModel.onReconnectClick()
            }
            .setNegativeButton(R.string.exit) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun renderFailure(message: String) {
        toastLong(message)
    }

    private fun nestedNavController() =
        this.findNestedNavController(R.id.nav_host_fragment_active_call)

    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            EventsProducer.d(TAG, "onDestination changed ${destination.displayName}")
            // The listener drives the control bars from the destination and then forwards the
            // destination id to the view model.
            val showControls = topDestinations.contains(destination.id)
            updateControlsState(showControls)
            viewModel.onDestinationChanged(destination.id)
        }

    /**
     * One set drives three behaviours: no up arrow, back opening the end-call dialog, and visible
     * call controls. A destination added here gets all three.
     */
    private val topDestinations = setOf(

        R.id.nav_call_loading,
        R.id.nav_call_sound_only,
        R.id.nav_call_video,
        R.id.nav_call_video_four,
        R.id.nav_call_video_auto,
        R.id.nav_call_video_active,
        R.id.nav_call_video_mix,
        R.id.nav_call_video_test,
        R.id.nav_call_video_shared
    )

    companion object {

        private const val TAG: String = "ActiveCallFragment"
        private const val OPACITY_FULL = 1.0f
        // Opacity for disabled or shadowed buttons.
        private const val OPACITY_NOT_FULL = 0.6f
        // Milliseconds the control bars stay visible before the auto-hide job hides them.
        private const val AUTO_HIDE_CONTROLS_TIMEOUT = 3000L
    }
}
