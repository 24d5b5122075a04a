/*
 * Runs one active call screen. After the fragment reports its init is done, it starts the call and
 * subscribes to streams of videos, incoming sharing, chat, the current user and the user list. It
 * turns those streams into LiveData and StateFlow fields for the UI, and sends one-shot
 * CallUiCommand values through a SingleLiveEvent. joinCallParams must be set through setArguments,
 * and currentDestinationId through onDestinationChanged, before anything reads them. onCleared
 * hangs up on appScope unless restartCall set manualReset. Network callbacks update flags that
 * tryReconnect polls.
 */
package com.cyvalor.features.call

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.MixClientDesc
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.AutoAcceptSharing
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.NotificationSubType
import com.cyvalor.core.domain.model.conference.ConferenceType
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.AppEvent
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.video.VideoParticipant
import com.cyvalor.features.common.widgets.conference.ConfDisplayType
import com.cyvalor.features.common.widgets.conference.fromString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Many collaborators and state holders are internal rather than private, so other code in the
 * module can reach them; helpers such as handleUserAction, setMicAction and finishConferenceAction
 * are called with this view model's state.
 */
@HiltViewModel
class ActiveCallViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    internal val setMixModeUseCase: SetMixModeUseCase,
    private val getMixModeUseCase: GetMixModeUseCase,
    private val subscribeCallUsersChangesUseCase: SubscribeCallUsersChangesUseCase,
    private val subscribeCallUserChangesUseCase: SubscribeCallUserChangesUseCase,
    private val subscribeIncomingSharing: SubscribeIncomingSharing,
    internal val subscribeFileSharingUseCase: SubscribeFileSharingUseCase,
    private val subscribeCallChatMessagesUseCase: SubscribeCallChatMessagesUseCase,
    private val subscribeChatMessagesNewUseCase: SubscribeChatMessagesNewUseCase,
    private val subscribeVideosUseCase: SubscribeVideosUseCase,
    private val startCallUseCase: StartCallUseCase,
    private val endConferenceForAllUseCase: EndConferenceForAllUseCase,
    private val setActiveCameraUseCase: SetActiveCameraUseCase,
    internal val setSoundStateUseCase: SetSoundStateUseCase,
    internal val setMicStateUseCase: SetMicStateUseCase,
    internal val setVideoStateUseCase: SetVideoStateUseCase,
    internal val setSendVideoStateUseCase: SetSendVideoStateUseCase,
    private val setAudioOutputUseCase: SetAudioOutputUseCase,
    private val hangupUseCase: HangupUseCase,
    private val startScreenSharingUseCase: StartScreenSharingUseCase,
    private val stopScreenSharingUseCase: StopScreenSharingUseCase,
    private val freeAllRenderersUseCase: FreeAllRenderersUseCase,
    private val networkStateProvider: NetworkStateProvider,
    internal val settings: SettingsRepository,
    internal val resources: ResourcesProvider,
    private val sessionManager: SessionManager,
    internal val letMeSpeakUseCase: LetMeSpeakUseCase,
    private val setCurrentOpenedChatIdUseCase: SetCurrentOpenedChatIdUseCase,
    private val setMaxVisibleParticipantUseCase: SetMaxVisibleParticipantUseCase,
    private val getServerUiTypeUseCase: GetServerUiTypeUseCase
) : BaseViewModel() {

    // Commands the UI handles once, emitted through _callUiCommand; each value is a single
    // instruction such as a toast, a navigation or a restart.
    sealed class CallUiCommand {
        object ShowLoading : CallUiCommand()
        /**
         * Emitted only by restartCall, which also sets manualReset so a later onCleared skips the
         * hangup; it carries the same join parameters back to the UI.
         */
        class RestartCall(val joinCallParams: JoinCallParams) : CallUiCommand()
        class ShowToastShort(val text: String) : CallUiCommand()
        class ShowToastLong(val text: String) : CallUiCommand()
        /**
         * userJid is taken from incomingScreenSharingFromUser at the moment
         * showIncomingScreenSharing runs.
         */
        class ShowIncomingScreenSharing(val userJid: String) : CallUiCommand()
        object CloseIncomingScreenSharing : CallUiCommand()
        /**
         * openChat fills every field for a group chat, only chatId and authorised for P2P, and
         * only an empty chatId on servers whose version does not start with "9".
         */
        data class OpenChat(
            val chatId: String,
            val chatPass: String = "",
            val isGroup: Boolean = false,
            val authorised: Boolean = false
        ) : CallUiCommand()

        class ShowIncomingMaterialsSharing(
            val fileSharing: FileSharing,
            val host: String
        ) : CallUiCommand()

        class OpenPollingList : CallUiCommand()
        object TryToStartMyScreenSharing : CallUiCommand()
        object Finish : CallUiCommand()
    }

    // Chosen by updateSharingActionButton whenever the shared-video destination is current, ahead
    // of every other case; its click emits CloseIncomingScreenSharing.
    inner class CloseIncomingSharingAction :
        SharingButtonAction(
            R.string.active_call_fragment_close_incoming_screen_sharing,
            { _callUiCommand.value = CallUiCommand.CloseIncomingScreenSharing }
        )

    // Chosen while this device is sharing its own screen; its click calls stopMyScreenSharing,
    // which clears the flag and recomputes the button on success.
    inner class StopScreenSharingAction :
        SharingButtonAction(
            R.string.active_call_fragment_stop_screen_sharing,
            { stopMyScreenSharing() }
        )

    // Chosen when an incoming share is pending (non-empty incomingScreenSharingFromUser) and
    // neither of the cases above applies.
    inner class ShowIncomingSharingAction :
        SharingButtonAction(
            R.string.active_call_fragment_show_incoming_screen_sharing,
            { showIncomingScreenSharing() }
        )

    // Its click only asks the UI to begin; sharing actually starts in onMyScreenSharingGranted,
    // which receives an Intent from the UI.
    inner class StartScreenSharingAction :
        SharingButtonAction(
            R.string.active_call_fragment_start_screen_sharing,
            { _callUiCommand.value = CallUiCommand.TryToStartMyScreenSharing }
        )

    // Reuses the close text with a no-op click; chosen for SOVESCHANIE conferences when the
    // current user is not a presenter.
    inner class HideSharingButton :
        SharingButtonAction(
            R.string.active_call_fragment_close_incoming_screen_sharing,
            {}
        )

    // RaiseHand carries the click callback so the UI does not need to know how the request is
    // sent.
    sealed class LetMeSpeakState {
        object Disabled : LetMeSpeakState()
        class RaiseHand(val onAction: () -> Unit) : LetMeSpeakState()
        class LowerHand(val onAction: () -> Unit) : LetMeSpeakState()
    }

    // Pairs a string resource with a click callback; the subclasses above are inner so their
    // callbacks can reach this view model's state.
    abstract class SharingButtonAction(
        @StringRes val textId: Int,
        val onCLick: () -> Unit
    )

    companion object {
        private const val TAG = "ActiveCallViewModel"
    }

    // lateinit: setArguments must run before onInitCompleted, onResume, onPause, chatId, openChat,
    // isP2PCall or restartCall, or Kotlin throws UninitializedPropertyAccessException.
    internal lateinit var joinCallParams: JoinCallParams
    // Null until handleCallStarted stores the started call's settings; every reader uses safe
    // calls, so before that the version checks fail and code takes the non-"9" branches.
    var confSettings: ConfSettings? = null
    // Stays Unknown if getServerUiTypeUseCase fails, because onInitCompleted only assigns it on
    // success.
    var appUiType: AppUiType = AppUiType.Unknown
    // Participant count from the previous P2P user-list emission; handleUsers compares against it
    // to notice someone leaving.
    private var usersCount: Int = 0

    // Starts as Disabled and changes only through updateLetMeSpeakButtonState.
    private val _letMeSpeakState = MutableStateFlow<LetMeSpeakState>(LetMeSpeakState.Disabled)
    val letMeSpeakState: StateFlow<LetMeSpeakState> = _letMeSpeakState.asStateFlow()

    // Call UI state
    internal val _isSoundButtonChecked = MutableLiveData<Boolean>()
    // Has no initial value, so observers receive nothing until module code sets
    // _isSoundButtonChecked.
    val isSoundButtonChecked = _isSoundButtonChecked as LiveData<Boolean>

    internal val _isMicButtonChecked = MutableLiveData<Boolean>()
    val isMicButtonChecked: LiveData<Boolean> = _isMicButtonChecked

    internal val _isCameraButtonChecked = MutableLiveData<Boolean>()
    val isVideoButtonChecked = _isCameraButtonChecked as LiveData<Boolean>

    // handleModeration sets this to true when the user is not allowed to speak, so the button can
    // look disabled while the user's own choice is kept.
    private val _isMicButtonShadowed = MutableLiveData(false)
    val isMicButtonShadowed = _isMicButtonShadowed as LiveData<Boolean>

    private val _isCameraButtonShadowed = MutableLiveData(false)
    val isVideoButtonShadowed = _isCameraButtonShadowed as LiveData<Boolean>

    // Chat, users and more buttons all start disabled and open together only once handleModeration
    // sees a user who is not banned.
    private val _isChatButtonEnabled = MutableLiveData(false)
    val isChatButtonEnabled = _isChatButtonEnabled as LiveData<Boolean>

    private val _isUsersButtonEnabled = MutableLiveData(false)
    val isUsersButtonEnabled = _isUsersButtonEnabled as LiveData<Boolean>

    private val _isMoreButtonEnabled = MutableLiveData(false)
    val isMoreButtonEnabled = _isMoreButtonEnabled as LiveData<Boolean>

    // Visibility and text are driven only by showUnreadMessagesCount; hiding leaves the last text
    // in place.
    private val _isMsgCounterVisible = MutableLiveData(false)
    val isMsgCounterVisible = _isMsgCounterVisible as LiveData<Boolean>

    private val _msgCounterText = MutableLiveData("")
    val msgCounterText = _msgCounterText as LiveData<String>

    // Recomputed by updateSharingActionButton after every destination change, sharing start or
    // stop, and incoming-share change.
    private val _sharingButtonAction = MutableLiveData<SharingButtonAction>()
    val sharingButtonAction = _sharingButtonAction as LiveData<SharingButtonAction>

    val onCallStarted = LiveDataField<ConfSettings>()
    // Derived in handleMixMode by looking up the layout id in mixModeInfo's layouts map.
    val activeMixMode = LiveDataField<ConfDisplayType>()
    val mixModeInfo = LiveDataField<MixDisplayInfo>()

    // Call UI commands
    internal val _callUiCommand = SingleLiveEvent<CallUiCommand>()
    // Public read-only view; module code writes through _callUiCommand.
    val callUiCommand = _callUiCommand as LiveData<CallUiCommand>

    // Set false for BanLevel.NONE and true for SOFT; a HARD ban hangs up instead of showing the
    // dialog.
    private val _isBannedExitDialogVisible = SingleLiveEvent<Boolean>()
    val isBannedExitDialogVisible = _isBannedExitDialogVisible as LiveData<Boolean>

    // Set true when an incoming share arrives and auto-accept is off, and false when the share
    // stops.
    private val _isAcceptSharingSnackBarVisible = SingleLiveEvent<Boolean>()
    val isAcceptSharingSnackBarVisible =
        _isAcceptSharingSnackBarVisible as LiveData<Boolean>

    private val _sourceCamera = MutableLiveData<CameraSource>()
    // Written only after setActiveCameraUseCase succeeds, so it reflects the camera actually
    // switched to rather than the one requested.
    val sourceCamera = _sourceCamera as LiveData<CameraSource>

    // Call vars
    private var manualReset = false
    // Identifier of the last connected network; starts empty so the first connection counts as
    // different, but networkChanged is set only if a network was already available.
    private var activeNetwork = ""
    // Set on every disconnect and cleared when the same network comes back; finishConference logs
    // it.
    internal var networkLostDetected = false
    // Set only when a different network connects while one was already available, for example
    // switching from Wi-Fi to mobile without a disconnect in between.
    internal var networkChanged = false
    // Polled by tryReconnect while it waits; the network callbacks are the only writers.
    private var networkAvailable = false
    private var myScreenSharingActive = false
    // The user's own mic choice, kept even while moderation blocks the mic, so handleModeration
    // can restore it once speaking is allowed again.
    var lastSelectedMicStateByUser = false
        internal set
    var lastSelectedVideoStateByUser = false
        internal set
    // An empty string means no incoming share; handleScreenSharing sets it and the empty case
    // resets the sharing UI.
    internal var incomingScreenSharingFromUser: String = ""
    // Delegates.notNull: reading it before onDestinationChanged throws IllegalStateException, and
    // the chat handlers and updateSharingActionButton both read it.
    internal var currentDestinationId by Delegates.notNull<Int>()

    // While null, mic and video clicks are only remembered and not applied, and
    // updateLetMeSpeakButtonState yields Disabled.
    internal var currentUser: CallUser? = null

    // True until onInitCompleted has run; the fragment repeats its init only while this holds.
    var isInitInProgress = true
        private set

    init {
        EventsProducer.d(TAG, "onCreated")
    }

    // Must be called before onInitCompleted, because startCall and most of the handlers read
    // joinCallParams.
    fun setArguments(joinCallParams: JoinCallParams) {
        this.joinCallParams = joinCallParams
    }

    // Only servers whose version starts with "9" get a chat id: a P2P call uses p2pJid and other
    // calls use the conference chat room, each falling back to "". Any other version, or null
    // settings, yields "".
    private fun chatId(): String = if (confSettings?.version?.startsWith("9") == true) {
        if (joinCallParams.isP2PCall()) {
            joinCallParams.p2pJid ?: ""
        } else {
            confSettings?.confInfo?.chatRoom ?: ""
        }
    } else ""

    // region ========================= Call chat methods =========================

    private fun handleChatMessagesNew(messages: Flow<ChatEvent>) {
        // Collecting in viewModelScope ties the subscription to this view model; it stops when the
        // view model is cleared.
        viewModelScope.launch {
            messages
                .onEach { chatEvent: ChatEvent ->
                    when (chatEvent) {
                        is ChatEvent.AddedChatEvent -> {
                            // Posts an app-wide ImAdded event carrying the chat's channel flag, id
                            // and name when this user is added to a chat.
                            EventsProducer.postEvent(
                                AppEvent.ImAdded(
                                    isChannel = chatEvent.chat.isChannel,
                                    chatId = chatEvent.chat.id,
                                    title = chatEvent.chat.name
                                )
                            )
                        }

                        is ChatEvent.MessageEvent -> {
                            when (chatEvent.type) {
                                // Seven subtypes share this branch, but only ADD updates the badge
                                // or posts a notification.
                                NotificationSubType.ADD, NotificationSubType.DELETE, NotificationSubType.UPDATE,
                                NotificationSubType.PINNED, NotificationSubType.UNPINNED, NotificationSubType.READ,
                                NotificationSubType.READ_BATCH -> {
                                    // The count covers only the messages in this event, so the
                                    // badge shows that event's unread total rather than a running
                                    // sum.
                                    val unreadMessages =
                                        chatEvent.messages.filter { it.isRead.not() }
                                    if (chatEvent.type == NotificationSubType.ADD) {
                                        // The badge is held back only on the new chat screen; on
                                        // the legacy chat screen it still updates.
                                        if (currentDestinationId != R.id.nav_call_chat_new) {
                                            showUnreadMessagesCount(unreadMessages.size)
                                        }

                                        // A notification needs the in-call setting on, neither
                                        // chat screen shown, and the first message unread and
                                        // non-empty.
                                        if (isNewMessageNotificationMustBeShown() &&
                                            chatEvent.messages.first().isRead.not() &&
                                            chatEvent.messages.first().text.isNotEmpty()
                                        ) {
                                            EventsProducer.postEvent(
                                                AppEvent.NewChatMessage(
                                                    chatId = if (chatEvent.messages.first().chatId == "0") {
                                                        chatEvent.messages.first().id
                                                    } else chatEvent.messages.first().chatId,
                                                    title = chatEvent.messages.first().author,
                                                    message = chatEvent.messages.first().text
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
                .catch {
                    // On any upstream error the current collection ends; after 3 s the handler
                    // resubscribes with a freshly computed chatId(). If resubscribing fails,
                    // handleFailure runs and no further retries happen.
                    viewModelScope.launch {
                        delay(3000)
                        subscribeChatMessagesNewUseCase(chatId())
                            .fold(::handleChatMessagesNew, ::handleFailure)
                    }
                }
                .collect()
        }
    }

    // True only if in-call chat notifications are enabled and neither the new nor the legacy chat
    // screen is showing.
    internal fun isNewMessageNotificationMustBeShown() =
        settings.inCallChatNotifications &&
                (currentDestinationId != R.id.nav_call_chat_new && currentDestinationId != R.id.nav_call_chat)

    // Does nothing when the call has no chat JID; onPause passes "" and onResume passes the call's
    // chat JID.
    private fun setActiveChat(chatId: String) {
        if (joinCallParams.chatJID().isNotEmpty()) {
            EventsProducer.d(TAG, "setActiveChat $chatId")
            viewModelScope.launch { setCurrentOpenedChatIdUseCase(chatId) }
        }
    }

    // The legacy stream emits a whole message list each time; isNew marks the unread entries.
    private fun handleChatMessages(messages: Flow<List<ChatMessage>>) {
        viewModelScope.launch {
            messages
                .onEach { list: List<ChatMessage> ->
                    val unreadMessages = list.filter { it.isNew }
                    // This is the legacy call chat, used when handleCallStarted did not subscribe
                    // to the new-style chat. Its badge is held back only on the nav_call_chat_new
                    // screen (the legacy chat screen's read marks clear it), its notification on
                    // either call chat screen.
                    if (currentDestinationId != R.id.nav_call_chat_new) {
                        showUnreadMessagesCount(unreadMessages.size)
                    }

                    if (settings.inCallChatNotifications &&
                        currentDestinationId != R.id.nav_call_chat_new && currentDestinationId != R.id.nav_call_chat &&
                        list.isNotEmpty() && list.first().isNew && list.first().message.isNotEmpty()
                    ) {
                        // chatId() is evaluated at posting time, so it follows whatever
                        // confSettings holds then.
                        EventsProducer.postEvent(
                            AppEvent.NewChatMessage(
                                chatId = chatId(),
                                title = list.first().nameTo,
                                message = list.first().message
                            )
                        )
                    }
                }
                .catch {
                    // Same retry scheme as the new chat: wait 3 s, resubscribe, and stop retrying
                    // if the subscription itself fails.
                    viewModelScope.launch {
                        delay(3000)
                        subscribeCallChatMessagesUseCase().fold(::handleChatMessages, ::handleFailure)
                    }
                }
                .collect()
        }
    }

    // Examples: 3 shows "3", 12 shows the nine_plus string, and 0 or less hides the counter
    // without clearing its text.
    internal fun showUnreadMessagesCount(unreadMessagesCount: Int) {
        if (unreadMessagesCount > 0) {
            val text =
                if (unreadMessagesCount < 10) unreadMessagesCount.toString() else resources.getString(
                    R.string.nine_plus
                )
            _msgCounterText.value = text
            _isMsgCounterVisible.value = true
        } else {
            _isMsgCounterVisible.value = false
        }
    }

    // endregion ================================================================

    fun freeAllRenderers() {
        // Only failures are reported; success has no UI effect here.
        viewModelScope.launch {
            freeAllRenderersUseCase().onFailure(::handleFailure)
        }
    }

    // Waits 1 s on GlobalScope, then hops back to viewModelScope. If the view model is cleared
    // within that second, viewModelScope is already cancelled and finishConferenceAction does not
    // run.
    @DelicateCoroutinesApi
    internal fun finishConference(@StringRes msg: Int) {
        EventsProducer.d(TAG, "finishConference $msg")
        GlobalScope.launch {
            delay(1000)
            EventsProducer.d(TAG, "finishConference networkLostDetected: $networkLostDetected")
            viewModelScope.launch {
                finishConferenceAction(msg)
            }
        }
    }

    // Only after the server confirms ending for everyone does the local finish start, with the
    // R.string.ended message.
    fun endConferenceForAll() {
        viewModelScope.launch {
            endConferenceForAllUseCase().fold({
                handleEndConference()
            }, ::handleFailure)
        }
    }

    fun onChangeCamera(activeCamera: CameraSource) {
        setActiveCamera(activeCamera)
    }

    // Clears the session's active host first, then hangs up unless a manual restart is in
    // progress; the hangup runs on appScope because viewModelScope is being cancelled.
    override fun onCleared() {
        super.onCleared()
        EventsProducer.d(TAG, "onCleared 1")
        sessionManager.setActiveHost("")
        EventsProducer.d(TAG, "onCleared 2")
        finishConference()
        EventsProducer.d(TAG, "onCleared 3 finish")
    }

    // A private no-argument overload, separate from finishConference(msg); it only hangs up when
    // restartCall has not set manualReset.
    private fun finishConference() {
        if (!manualReset) {
            EventsProducer.d(TAG, "onCleared hangup")
            callHangup()
        }
    }

    // Must run before the chat handlers or updateSharingActionButton read currentDestinationId; it
    // also refreshes the sharing button, because the shared-video screen changes its action.
    fun onDestinationChanged(destinationId: Int) {
        currentDestinationId = destinationId
        updateSharingActionButton()
    }

    // mixModeInfo must be loaded here before handleMixMode can resolve layout ids.
    fun getMixMode(confId: String) {
        viewModelScope.launch {
            getMixModeUseCase(confId).fold(::handleMixModeInfo, ::handleFailure)
        }
    }

    // Clears isInitInProgress before anything else, so the fragment stops repeating its init, then
    // subscribes to network changes and starts the call.
    fun onInitCompleted() {
        EventsProducer.d(TAG, "onInitCompleted")

        isInitInProgress = false
        subscribeToNetworkStateChange()
        startCall(joinCallParams)

        // Runs separately from the call start; a failure leaves appUiType unchanged.
        viewModelScope.launch {
            getServerUiTypeUseCase().onSuccess { uiType -> appUiType = uiType }
        }
    }

    // Clears the active chat and stops video capture; onResume reverses both.
    fun onPause() {
        setActiveChat("")
        setCaptureVideo(false)
    }

    fun onResume() {
        setActiveChat(joinCallParams.chatJID())
        setCaptureVideo(true)
    }

    fun onReconnectClick() {
        restartCall()
    }

    // Checks p2pJid directly, treating null and empty alike; openChat and chatId use
    // joinCallParams.isP2PCall() instead.
    internal fun isP2PCall(): Boolean {
        return !joinCallParams.p2pJid.isNullOrEmpty()
    }

    // region ========================= User views handlers =========================
    fun onBannedDialogOkClick() {
        // Leaving after a soft ban goes through the same hangup as every other exit.
        EventsProducer.d(TAG, "callHangup banned dialog")
        callHangup()
    }

    // The choice is always recorded, but it is applied only when the user may speak. Example: a
    // muted user clicks on; the mic stays off until handleModeration sees isCanSpeak and turns it
    // on.
    fun onMicButtonClick(isChecked: Boolean) {
        lastSelectedMicStateByUser = isChecked
        if (currentUser?.isCanSpeak == true) {
            setMic(isChecked)
        }
    }

    // Same rule as the mic: the choice is stored, and applied only when the current user is
    // visible.
    fun onVideoButtonClick(isChecked: Boolean) {
        lastSelectedVideoStateByUser = isChecked
        if (currentUser?.isVisible == true) {
            setVideo(isChecked)
        }
    }

    fun onSoundButtonClick(isChecked: Boolean) {
        setSound(isChecked)
    }

    fun onAcceptSharingSnackBarClick() {
        showIncomingScreenSharing()
    }

    // The Intent may be null and is passed on unchanged; on success the own-sharing flag is set
    // and the button switches to Stop.
    fun onMyScreenSharingGranted(data: Intent?) {
        viewModelScope.launch {
            startScreenSharingUseCase(data).fold({
                myScreenSharingActive = true
                updateSharingActionButton()
            }, ::handleFailure)
        }
    }

    // Mirrors chatId(): version-"9" P2P opens p2pJid as authorised; a version-"9" conference opens
    // the chat room as a group with its password and the settings' authorisation; other servers
    // get an empty chat id.
    fun openChat() {
        if (confSettings?.version?.startsWith("9") == true) {
            if (joinCallParams.isP2PCall()) {
                _callUiCommand.value = CallUiCommand.OpenChat(joinCallParams.p2pJid ?: "", authorised = true)
            } else {
                _callUiCommand.value = CallUiCommand.OpenChat(
                    confSettings?.confInfo?.chatRoom ?: "",
                    confSettings?.confInfo?.password ?: "",
                    true,
                    confSettings?.authorised() ?: false
                )
            }
        } else {
            _callUiCommand.value = CallUiCommand.OpenChat(chatId = "")
        }
    }

    // endregion ================================================================

    // region ========================= Call flow handlers =========================
    private suspend fun handleCallStarted(callData: StartCallUseCase.CallData) {
        val (callManagers, callConfSettings) = callData
        confSettings = callConfSettings
        EventsProducer.d(TAG, "startCall confId: ${confSettings?.confId()} | JoinCallParams: $joinCallParams")
        EventsProducer.d(TAG, "startCall confType ${confSettings?.confInfo?.conferenceType()}")
        var chatSubscription = false

        subscribeVideosUseCase().fold(::handleVideos, ::handleFailure)
        subscribeIncomingSharing().fold(::handleIncomingSharing, ::handleFailure)

        // A version-"9" server with a chat room, or any P2P call, uses the new chat stream;
        // otherwise chatSubscription stays false and the legacy stream is used.
        if (confSettings?.version?.startsWith("9") == true) {
            if ((confSettings?.confInfo?.chatRoom?.isNotEmpty() == true) || joinCallParams.isP2PCall()) {
                subscribeChatMessagesNewUseCase(chatId()).fold(::handleChatMessagesNew, ::handleFailure)
                setActiveChat(joinCallParams.chatJID())
                chatSubscription = true
            } else {
                chatSubscription = false
            }
        }

        if (!chatSubscription) {
            subscribeCallChatMessagesUseCase().fold(::handleChatMessages, ::handleFailure)
        }

        subscribeCallUserChangesUseCase().fold(::handleUser, ::handleFailure)

        subscribeCallUsersChangesUseCase().fold(::handleUsers, ::handleFailure)

        EventsProducer.d(TAG, "subscribe to call state")
        // Hands this view model and the started call's settings to a collector; the suspend keeps
        // the coroutine alive.
        callManagers.callStateManager.callState.collect(HandleCallStartedCollector(this, callConfSettings))
    }

    private fun handleUser(user: Flow<CallUser>) {
        viewModelScope.launch {
            handleUserAction(user)
        }
    }

    // For an owner or moderator, each emission counts users with a pending request. Example: two
    // users want to share but are not presenters and one wants to speak but cannot, so w is 3 and
    // a plural toast appears. A user with both requests counts once.
    private fun handleUsers(users: Flow<List<CallUser>>) {
        users.onEach { usersList: List<CallUser> ->
            EventsProducer.d(TAG, "handleUsers ${usersList.size}")
            val self = usersList.firstOrNull { it.isSelf }
            if (self != null && (self.isOwner || self.isModerator)) {
                var w = 0
                for (u in usersList) {
                    if ((u.isWantShare && !u.isPresenter) || (u.isWantSpeak && !u.isCanSpeak)) {
                        w++
                    }
                }
                if (w > 0) {
                    showToastLong(
                        resources.getQuantityString(R.plurals.right_request_p, w, w)
                    )
                }

            }

            if (isP2PCall()) {
                // In P2P calls any drop in size hangs up, for example 2 to 1; the first emission
                // compares against 0, so it never triggers.
                if (usersList.size - usersCount < 0) {
                    callHangup()
                }
                usersCount = usersList.size
            }
        }.launchIn(viewModelScope)

    }

    private fun handleVideos(participants: Flow<List<VideoParticipant>>) {
        viewModelScope.launch {
            handleVideosAction(participants)
        }
    }


    // manualReset stays true from here on, so a later onCleared skips its hangup.
    private fun restartCall() {
        manualReset = true
        _callUiCommand.value = CallUiCommand.RestartCall(joinCallParams)
    }

    // Starts a separate coroutine, so the caller returns right away while the flow is collected.
    internal fun handleFileSharing(fileSharing: Flow<FileSharing>) {
        EventsProducer.d(TAG, "handle doc sharing")

        viewModelScope.launch {
            handleFileSharingAction(fileSharing)
        }
    }

    private fun handleIncomingSharing(incomingUserJid: Flow<String>) {
        viewModelScope.launch { handleIncomingSharingAction(incomingUserJid) }
    }

    // An empty jid means the remote share stopped: the button resets, the snackbar hides and a
    // toast appears. A non-empty jid either opens the share directly or offers it through the
    // snackbar.
    internal fun handleScreenSharing(fromUserJid: String) {
        EventsProducer.d(TAG, "handleScreenSharing $fromUserJid")
        incomingScreenSharingFromUser = fromUserJid

        if (fromUserJid.isEmpty()) {
            updateSharingActionButton()
            _isAcceptSharingSnackBarVisible.value = false
            showToastShort(resources.getString(R.string.screen_share_stopped))
        } else {
            if (isAutoAcceptSharing()) {
                showIncomingScreenSharing()
            } else {
                updateSharingActionButton()
                _isAcceptSharingSnackBarVisible.value = true
            }
        }
    }

    // Applies a feature only when moderation allows it and the user last chose it on. Example:
    // isVisible is true but the user last turned video off, so video stays off while the camera
    // button is not shadowed.
    internal fun handleModeration(user: CallUser) {
        EventsProducer.d(TAG, "handleModeration $user")
        setVideoModeration(user.isVisible && lastSelectedVideoStateByUser)
        setMicModeration(user.isCanSpeak && lastSelectedMicStateByUser)
        _isCameraButtonShadowed.value = !user.isVisible
        _isMicButtonShadowed.value = !user.isCanSpeak
        when (user.isBanned) {
            true -> {
                _isChatButtonEnabled.value = false
                _isUsersButtonEnabled.value = false
                _isMoreButtonEnabled.value = false
            }

            else -> {
                _isChatButtonEnabled.value = true
                _isUsersButtonEnabled.value = true
                _isMoreButtonEnabled.value = true
            }
        }

    }

    // Every BanLevel value has its own branch: NONE hides the dialog, SOFT shows it, HARD hangs up
    // at once.
    internal fun handleBanState(banLevel: CallUser.Attributes.BanLevel) {
        EventsProducer.d(TAG, "handleBanState $banLevel")
        when (banLevel) {
            CallUser.Attributes.BanLevel.NONE -> _isBannedExitDialogVisible.value = false
            CallUser.Attributes.BanLevel.SOFT -> _isBannedExitDialogVisible.value = true
            CallUser.Attributes.BanLevel.HARD -> {
                EventsProducer.d(TAG, "callHangup ban")
                callHangup()
            }
        }
    }

    // Does nothing until getMixMode has filled mixModeInfo; a layout id missing from the map
    // passes "" to ConfDisplayType.fromString.
    internal fun handleMixMode(mixDesc: MixClientDesc) {
        EventsProducer.d(TAG, "handleMixMode $mixDesc")
        mixModeInfo.liveData.value?.let { info ->
            EventsProducer.d(TAG, "handleMixMode $info")
            val newMode = info.layouts[mixDesc.layoutId] ?: ""
            EventsProducer.d(TAG, "handleMixMode $newMode")
            activeMixMode.setValue(ConfDisplayType.fromString(newMode))
        }
    }

    private fun handleMixModeInfo(mixInfo: MixDisplayInfo) {
        EventsProducer.d(TAG, "handleMixModeInfo $mixInfo")
        mixModeInfo.setValue(mixInfo)
    }

    // Reached only after the end-for-all request succeeds.
    @DelicateCoroutinesApi
    private fun handleEndConference() {
        EventsProducer.d(TAG, "callHangup handleEndConference")
        finishConference(R.string.ended)
    }

    // endregion ================================================================

    // region ========================= UseCases handlers =========================

    private fun startCall(joinCallParams: JoinCallParams) {
        // handleCallStarted suspends on the call-state collection, so this coroutine stays busy
        // for the whole call.
        viewModelScope.launch {
            startCallUseCase(joinCallParams).fold({ handleCallStarted(it) }, ::handleFailure)
        }
    }

    // Runs on appScope, not viewModelScope, so the hangup still completes when it is started from
    // onCleared.
    private fun callHangup() {
        appScope.launch {
            hangupUseCase().fold({
                EventsProducer.d(TAG, "handleHangup")
            }, ::handleFailure)
        }
    }

    private fun setCaptureVideo(isOn: Boolean) {
        viewModelScope.launch {
            setCaptureVideoAction(isOn)
        }
    }

    private fun setVideoModeration(isVisible: Boolean) {
        viewModelScope.launch {
            setVideoModerationAction(isVisible)
        }
    }

    private fun setMicModeration(isCanSpeak: Boolean) {
        viewModelScope.launch {
            setMicModerationAction(isCanSpeak)
        }
    }

    // The requested camera is published only after the use case succeeds; a failure leaves
    // sourceCamera unchanged.
    internal fun setActiveCamera(activeCamera: CameraSource) {
        viewModelScope.launch {
            setActiveCameraUseCase(activeCamera).fold({
                _sourceCamera.value = activeCamera
            }, ::handleFailure)
        }
    }

    internal fun setMic(isOn: Boolean) {
        viewModelScope.launch {
            setMicAction(isOn)
        }
    }

    internal fun setVideo(isOn: Boolean) {
        viewModelScope.launch {
            setVideoAction(isOn)
        }
    }

    internal fun setSound(isOn: Boolean) {
        viewModelScope.launch {
            setSoundAction(isOn)
        }
    }

    fun setAudioOutput(audioOutputKey: String) {
        viewModelScope.launch {
            // Failures go to handleFailure; success is only logged.
            setAudioOutputUseCase(audioOutputKey).onFailure {
                handleFailure(
                    it
                )
            }.onSuccess {
                EventsProducer.d(TAG, "handleNewAudioOutput $audioOutputKey")
            }
        }
    }

    // FROM_CONFERENCE follows the conference's global isAutoSharing flag, and falls back to false
    // while confSettings or that flag is null.
    private fun isAutoAcceptSharing(): Boolean {
        return when (settings.autoAcceptSharing) {
            AutoAcceptSharing.NEVER -> false
            AutoAcceptSharing.ALWAYS -> true
            AutoAcceptSharing.FROM_CONFERENCE -> confSettings?.global?.isAutoSharing ?: false
        }
    }

    internal fun showIncomingScreenSharing() {
        // With an empty incomingScreenSharingFromUser the command still goes out with an empty
        // jid.
        _callUiCommand.value = CallUiCommand.ShowIncomingScreenSharing(incomingScreenSharingFromUser)
    }

    internal fun stopMyScreenSharing() {
        viewModelScope.launch {
            // On success the flag is cleared and the button recomputed; on failure both stay as
            // they were.
            stopScreenSharingUseCase().fold({
                myScreenSharingActive = false
                updateSharingActionButton()
            }, ::handleFailure)
        }
    }

    private fun subscribeToNetworkStateChange() {
        viewModelScope.launch {
            // The collector gets this view model and calls onNetworkConnected and
            // onNetworkDisconnected; collection ends with viewModelScope.
            networkStateProvider.networkStateFlow.collect(NetworkStateCollector(this@ActiveCallViewModel))
        }
    }

    // endregion ================================================================

    internal fun showToastShort(msg: String) {
        // Toasts go through the same one-shot command channel as navigation.
        _callUiCommand.value = CallUiCommand.ShowToastShort(msg)
    }

    internal fun showToastLong(msg: String) {
        _callUiCommand.value = CallUiCommand.ShowToastLong(msg)
    }

    fun setMixMode(displayType: String) {
        viewModelScope.launch {
            // Runs on viewModelScope, so a request still pending when the view model is cleared is
            // cancelled.
            setMixModeAction(displayType)
        }
    }

    fun setMaxVisible(maxVisible: Int) {
        // Both outcomes are only logged; failures do not go to handleFailure.
        viewModelScope.launch {
            setMaxVisibleParticipantUseCase(maxVisible)
                .onSuccess {
                    EventsProducer.d(
                        TAG,
                        "setMaxVisible success: $it"
                    )
                }
                .onFailure { EventsProducer.d(TAG, "setMaxVisible failure: $it") }
        }
    }

    // The first matching case wins. Example: while sharing its own screen with an incoming share
    // also pending, the button shows Stop; on the shared-video screen it always shows Close.
    internal fun updateSharingActionButton() {
        _sharingButtonAction.value =
            when {
                this.currentDestinationId == R.id.nav_call_video_shared -> CloseIncomingSharingAction()
                myScreenSharingActive -> StopScreenSharingAction()
                incomingScreenSharingFromUser.isNotEmpty() -> ShowIncomingSharingAction()
                confSettings?.confInfo?.conferenceType() == ConferenceType.SOVESCHANIE &&
                        currentUser?.isPresenter != true -> HideSharingButton()
                else -> StartScreenSharingAction()
            }
    }

    // Only a user who is neither owner nor moderator, and who is blocked from speaking or from
    // video, gets RaiseHand; every other case, including a null currentUser, gets Disabled. The
    // callback captures the user as it was at this call.
    internal fun updateLetMeSpeakButtonState() {
        _letMeSpeakState.update {
            currentUser?.let { currentUser ->
                if (!currentUser.isOwner && !currentUser.isModerator) {
                    if (!currentUser.isCanSpeak || !currentUser.isVisible) {
                        LetMeSpeakState.RaiseHand {
                            viewModelScope.launch {
                                letMeSpeak(this@ActiveCallViewModel, currentUser)
                            }
                        }
                    } else {
                        LetMeSpeakState.Disabled
                    }
                } else {
                    LetMeSpeakState.Disabled
                }
            } ?: LetMeSpeakState.Disabled
        }
    }

    // Trace: the first connect to A sets activeNetwork only. Then B while A is available sets
    // networkChanged. After a disconnect, A returning to the same id clears networkLostDetected.
    internal fun onNetworkConnected(network: String) {
        EventsProducer.d(TAG, "Network connected: $network")

        if (activeNetwork != network) {
            activeNetwork = network
            if (networkAvailable) {
                networkChanged = true
            }
        } else {
            networkLostDetected = false
        }
        networkAvailable = true
    }

    // Shows the loading state at once and marks the loss; reconnecting is left to tryReconnect.
    internal fun onNetworkDisconnected() {
        EventsProducer.d(TAG, "Network disconnected")
        _callUiCommand.value = CallUiCommand.ShowLoading
        networkLostDetected = true
        networkAvailable = false
    }

    // Hangs up first, then restarts immediately if the network is up. Otherwise it polls about
    // once a second, up to 10 times (roughly 10 s), before reporting Failure.NetworkConnection.
    internal suspend fun tryReconnect() {
        EventsProducer.d(TAG, "tryReconnect $networkAvailable")
        callHangup()
        if (networkAvailable) {
            restartCall()
        } else {
            var i = 0
            while (!networkAvailable && i < 10) {
                EventsProducer.d(TAG, "tryReconnect $networkAvailable | $i")
                delay(1000)
                i++
            }
            if (networkAvailable) {
                restartCall()
            } else {
                handleFailure(Failure.NetworkConnection)
            }
        }
    }

}
