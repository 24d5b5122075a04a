/*
 * WebRtcRepository implements CallRepository on top of one active VMConferenceCall and the users,
 * chat, video and call-state managers that startCall copies from a VmClientWrapper. hangup clears
 * the call and those managers again. Most commands forward to the call or a manager through
 * null-safe calls and report success even when no call is active; view and sharing commands are
 * posted to the main thread through GlobalScope, so they run after the method returns.
 * Subscriptions wrap SDK listeners in callbackFlow and unregister them in awaitClose when the
 * collector stops. Chat goes through XMPP chats cached by id, with sender names resolved through
 * UserNameDataSource and kept per bare JID. startCall must run first, because confId, confPass and
 * clientWrapper are lateinit and reading them earlier throws UninitializedPropertyAccessException.
 */
package com.cyvalor.core.data.repository.calls

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.webrtc.CallEvent
import com.cyvalor.core.data.datasource.webrtc.CallEvents
import com.cyvalor.core.data.datasource.webrtc.CallStateManager
import com.cyvalor.core.data.datasource.webrtc.ChatManager
import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.data.datasource.webrtc.VideoManager
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.BindVideoParams
import com.cyvalor.core.domain.model.CallManagers
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.model.UserAttributesChanges
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.extension.findCause
import com.cyvalor.core.extension.groupCallModule
import com.cyvalor.core.extension.isJid
import com.cyvalor.core.extension.on
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.ConfLogger
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.call.Channel
import com.cyvalor.sdk.chat.VmChatMessage
import com.cyvalor.sdk.xmpp.MessageCall
import com.cyvalor.sdk.xmpp.MessageModification
import com.cyvalor.sdk.xmpp.MessageRegular
import com.cyvalor.sdk.xmpp.MessageService
import com.cyvalor.sdk.xmpp.MessageWrapper
import com.cyvalor.sdk.xmpp.XmppChatBase
import com.cyvalor.sdk.xmpp.XmppPersonalChat

import java.security.cert.CertPathValidatorException
import java.util.HashMap

import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.features.call.video.VideoParticipant
import kotlinx.coroutines.flow.filterNotNull

/**
 * CallRepository implementation based on WebRTC
 */

@ExperimentalCoroutinesApi
@DelicateCoroutinesApi
class WebRtcRepository @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val context: Context,
    private val networkStateProvider: NetworkStateProvider,
    private val sessionManager: SessionManager,
    private val cyvalorApi: CyvalorApi,
    private val userNameDataSource: UserNameDataSource,
    private val fileUrlProvider: FileUrlProvider,
    private val myXmppConnection: MyXmppConnection,
    private val confLogger: ConfLogger
) : CallRepository {

    /**
     * Set by startCall; endConferenceForAll, inviteUsersToCall, retractInviteToRunningConf and
     * setUserAttr read it, so they throw before the first call is started.
     */
    private lateinit var confId: String
    private lateinit var confPass: String
    /**
     * Empty until startCall; used as the domain when a bare login is turned into a JID and as the
     * host for session key lookups.
     */
    private var serverHost: String = ""
    /**
     * Non-null only between a successful startCall and hangup; nearly every command is a no-op
     * while it is null.
     */
    internal var call: VMConferenceCall? = null
    /**
     * The four managers are copied from clientWrapper.managers on a successful start and nulled by
     * hangup; the subscribe methods return a failure while the one they need is null.
     */
    private var usersManager: UsersManager? = null
    private var callStateManager: CallStateManager? = null
    private var chatManager: ChatManager? = null
    private var videoManager: VideoManager? = null
    /**
     * Rebuilt on every startCall, so it always belongs to the most recent join attempt.
     */
    private lateinit var clientWrapper: VmClientWrapper
    /**
     * Set only for servers whose version starts with "9"; getChat uses it to initialise personal
     * chats it creates.
     */
    private var xmppConnection: Jaxmpp? = null
    /**
     * The conference chat; getChat returns it whenever the requested id matches its id.
     */
    private var xmppChatMain: XmppChatBase? = null
    /**
     * Personal chats created on demand by getChat, keyed by chat id; entries are not removed
     * anywhere in this class, including hangup.
     */
    private val chats: HashMap<String, XmppChatBase> = HashMap()
    /**
     * Replaced by each subscribeCallState call, which cancels the previous job first, so only one
     * collector runs at a time.
     */
    internal var callStateJob: Job? = null
    /**
     * Sender display names per bare JID; a nickname carried by a message overwrites the entry,
     * otherwise a name is looked up once and then reused.
     */
    private val names: HashMap<BareJID, String> = HashMap()

    /**
     * Replaces nameTo values that isJid accepts with the user's display name; other values pass
     * through unchanged. With no active session key (empty string) the list is returned untouched
     * and no lookups are made.
     */
    internal suspend fun chatMessageNameFixer(messages: List<ChatMessage>): List<ChatMessage> {
        val activeSessionKey = sessionManager.activeSessionKey()
        if (activeSessionKey.isEmpty()) {
            return messages
        }
        return messages.map { message ->
            message.copy(
                nameTo =
                if (message.nameTo.isJid()) {
                    // The value is treated as the local part and serverHost supplies the domain.
                    val jid = JID.jidInstance(message.nameTo, serverHost)
                    // A failed name lookup is logged and the login part of the JID is used
                    // instead, so a failure never drops a message.
                    userNameDataSource.getUserName(jid).getOrElse { e ->
                        EventsProducer.e(TAG, "chatMessageNameFixer, getUserName error $e")
                        jid.toLogin()
                    }
                } else {
                    message.nameTo
                }
            )
        }
    }

    /** The sender's user name; if the lookup fails, the login part of the JID. */
    private suspend fun nameByJid(jid: BareJID): String =
        userNameDataSource.getUserName(jid).getOrElse { jid.toLogin() }

    /**
     * Lookup order is the main conference chat first, then the cache; an unknown id creates a
     * personal chat and stores it. The chat is initialised only if an XMPP connection exists at
     * that moment, and a chat created while it is null stays in the cache without later
     * initialisation.
     */
    private fun getChat(chatId: String): XmppChatBase? {
        if (xmppChatMain?.id == chatId) {
            return xmppChatMain
        }
        if (!chats.containsKey(chatId)) {
            chats[chatId] = XmppPersonalChat(chatId)
            xmppConnection?.let {
                chats[chatId]?.init(it)
            }
        }
        return chats[chatId]
    }

    /**
     * Turns one raw XMPP message into a ChatEvent. Only MessageRegular is mapped; the other
     * wrapper types throw NotImplementedError, so callers must not feed them here.
     */
    internal suspend fun XmppChatBase.mapMessage(messageWrapper: MessageWrapper): ChatEvent {
        EventsProducer.d(TAG, "mapMessage ${messageWrapper.message.body}")
        return when (messageWrapper) {
            is MessageRegular -> {
                // Messages sent by this user become Out entries with no sender name.
                val disBase = if (messageWrapper.isMyMessage()) {
                    DisplayChatMessageBase.Out(
                        null,
                        vmChatMessageIn = VmChatMessage.Out(messageWrapper.message, messageWrapper.timestamp),
                        fileUrlProvider = fileUrlProvider
                    )
                } else {
                    val nickname = messageWrapper.nick()
                    val from = messageWrapper.message.from
                    // The sender JID depends on the local part of from. If it contains "cyvalor"
                    // or "__anonymous", the bare from JID is used. Otherwise the resource is taken
                    // as the user's login on serverHost. For example, local part "room" and
                    // resource "bob" give bob on serverHost.
                    val fromJid = if (from.localpart.contains("cyvalor")) {
                        JID.jidInstance(from.bareJid)
                    } else {
                        if(from.localpart.contains("__anonymous")) {
                            JID.jidInstance(from.bareJid)
                        } else {
                            JID.jidInstance(from.resource, serverHost)
                        }
                    }
                    val jid = fromJid.bareJid
                    // An empty nickname triggers a lookup only when the JID is not cached yet. A
                    // non-empty nickname always replaces the cached name, so the newest nickname
                    // wins.
                    if (nickname.isEmpty()) {
                        if (!names.containsKey(jid)) names[jid] = nameByJid(jid)
                    } else {
                        names[jid] = nickname.toString()
                    }
                    DisplayChatMessageBase.In(
                        senderName = names[jid] ?: "Missed",
                        vmChatMessageIn = VmChatMessage.In(messageWrapper.message, messageWrapper.timestamp),
                        fileUrlProvider = fileUrlProvider
                    )

                }
                // init runs before the event is built from the message's id and time.
                disBase.init(userNameDataSource)
                ChatEvent.Message(disBase.id, disBase.time, disBase)
            }
            is MessageModification -> throw NotImplementedError()
            is MessageService -> throw NotImplementedError()
            is MessageCall -> throw NotImplementedError()
        }

    }

    /**
     * Needs an active call and confId; without a call only an error is logged.
     */
    fun startLogger() {
        call?.let {
            EventsProducer.d(TAG, "StartLogger")
            confLogger.startLogger(confId, it)
        } ?: EventsProducer.e(TAG, "StartLogger, call is null")
    }

    fun stopLogger() {
        EventsProducer.d(TAG, "StopLogger")
        confLogger.stopLogger()
    }

    /**
     * The collector runs in appScope on the IO dispatcher, so it outlives the caller. If
     * callStateManager is null, the launched job completes at once without collecting.
     */
    private fun subscribeCallState() {
        callStateJob?.cancel()
        callStateJob = appScope.launch(ioDispatcher) {
            callStateManager?.callState?.collect(CallStateCollector(this@WebRtcRepository, this))
        }
    }

    /**
     * Reports success even when there is no video manager and nothing was bound.
     */
    override fun bindVideoToView(params: BindVideoParams): Result<Boolean> {
        EventsProducer.d(TAG, "bindVideoToView party: $params")
        videoManager?.addRenderer(params.partyId, params.index, params.view, params.stayOnTop)
        return Result.success(true)
    }

    /**
     * rect is not used. Binding happens later on the main thread, so the returned success does not
     * mean the view is bound yet.
     */
    override fun bindVideoToViewRaw(
        view: ViewGroup,
        partyId: String,
        stayOnTop: Boolean,
        rect: Rect?
    ): Result<Boolean> {
        GlobalScope.launch(Dispatchers.Main) {
            bindVideoToViewRawBlock(partyId, view, stayOnTop)
        }
        return Result.success(true)
    }

    /**
     * The API result is mapped to Unit; an API failure is returned as is.
     */
    override suspend fun endConferenceForAll(): Result<Unit> {
        sessionManager.getSessionKey(serverHost)
        return cyvalorApi.endConference(confId).map { }
    }

    /**
     * Paging is done by the chat itself; success only means the fetch was requested.
     */
    override suspend fun fetchChatHistory(chatId: String, page: Int): Result<Boolean> {
        val xmmppChat = getChat(chatId) ?: return Result.failure("xmmppChat Not Initialized")
        xmmppChat.fetchHistory(page)
        return Result.success(true)
    }

    override fun freeRenderers(): Result<Unit> {
        EventsProducer.d(TAG, "freeRenderers")
        // Renderer cleanup runs on the main thread; exceptions from either call are printed and
        // swallowed, and the result is success regardless.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                videoManager?.freeRenderers()
                call?.freeRenderers()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Result.success(Unit)
    }

    override fun getCurrentCall(): Result<VMConferenceCall> {
        return call?.let { Result.success(it) } ?: Result.failure("No active call")
    }

    /**
     * Hangs up first, then frees renderers, then drops every reference. After this the subscribe
     * methods return failures until the next startCall. confId, serverHost and the chat cache are
     * kept.
     */
    override fun hangup(): Result<Unit> {
        EventsProducer.d(TAG, "hangup")
        call?.hangup() ?: EventsProducer.e(TAG, "hangup(), call is null")
        videoManager?.freeRenderers()
        videoManager = null
        usersManager = null
        chatManager = null
        callStateManager = null
        call = null
        return Result.success(Unit)
    }

    override fun inviteToRunningConf(userJid: String): Result<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * Sends one group-call invite per contact, carrying the conference id, password and topic from
     * the current join. An empty list sends nothing and still succeeds.
     */
    override fun inviteUsersToCall(list: List<ContactUser>): Result<List<ContactUser>> {
        list.forEach { user ->
            val gcModule = myXmppConnection.connectionInstance().groupCallModule()
            gcModule.inviteToCall(user.login, confId, confPass, clientWrapper.topic())
        }
        return Result.success(list)
    }

    override fun markAllChatMessagesAsRead(): Result<Unit> {
        chatManager?.markAllMessagesAsRead()
        return Result.success(Unit)
    }

    /**
     * The deltas are forwarded unchanged to the shared-screen view on the main thread.
     */
    override fun moveRemoteWindow(dx: Float, dy: Float): Result<Boolean> {
        EventsProducer.d(TAG, "moveRemoteWindow $dx x $dy")
        GlobalScope.launch(Dispatchers.Main) {
            call?.doSharingMove(dx, dy)
        }
        return Result.success(true)
    }

    override fun removeRenderersFor(partyId: String): Result<Unit> {
        try {
            call?.removeAllRenderersFor(partyId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success(Unit)
    }

    /**
     * More than one id uses the batch call and exactly one uses the single call. partyIds must not
     * be empty, because first() throws NoSuchElementException on an empty list.
     */
    override fun requestVideo(partyIds: List<String>): Result<Boolean> {
        EventsProducer.d(TAG, "requestVideo $partyIds")
        if (partyIds.size > 1) {
            call?.makeParticipantsVisible(partyIds)
        } else {
            call?.makeParticipantVisible(partyIds.first())
        }
        return Result.success(true)
    }

    /**
     * Retracts a pending invite for the login in the current conference through the app's shared
     * XMPP connection.
     */
    override fun retractInviteToRunningConf(login: String): Result<Boolean> {
        val gcModule = myXmppConnection.connectionInstance().groupCallModule()
        gcModule.retractInviteToCall(login, confId)
        return Result.success(true)
    }

    override fun scaleRemoteWindow(focusX: Float, focusY: Float, scaleFactor: Float): Result<Boolean> {
        EventsProducer.d(TAG, "scaleRemoteWindow $focusX : $focusY : $scaleFactor ")
        GlobalScope.launch(Dispatchers.Main) {
            call?.doSharingScale(focusX, focusY, scaleFactor)
        }
        return Result.success(true)
    }

    /**
     * Goes through the call's chat manager rather than an XMPP chat; success is returned even
     * without a manager.
     */
    override fun sendChatMessage(recipients: List<String>, msg: ChatMessage): Result<Boolean> {
        EventsProducer.d(TAG, "sendChatMessage $msg to ${recipients.size}")
        chatManager?.sendMessage(recipients, msg)
        return Result.success(true)
    }

    /**
     * Fails only when getChat yields no chat; otherwise the message is handed to that chat as
     * built by the caller.
     */
    override fun sendChatMessageNew(chatId: String, message: Message): Result<Unit> {
        EventsProducer.d(TAG, "sendChatMessageNew $message")
        val xmmppChat = getChat(chatId)
        return if (xmmppChat == null) {
            Result.failure("xmmppChat Not Initialized")
        } else {
            xmmppChat.sendMessage(message)
            Result.success(Unit)
        }
    }

    companion object {
        /**
         * Camera indices passed to VMConferenceCall.setCamera: 0 is the front camera (the call
         * opens with it), 1 is the back.
         */
        private const val CAMERA_ID_BACK = 1
        private const val CAMERA_ID_FRONT = 0
        private const val TAG = "WebRtcRepository"
    }

    /**
     * Maps the enum to the index the SDK expects, for example FRONT gives 0.
     */
    override fun setActiveCamera(camera: CameraSource): Result<Unit> {
        EventsProducer.d(TAG, "setActiveCamera $camera")
        val index = when (camera) {
            CameraSource.BACK -> CAMERA_ID_BACK
            CameraSource.FRONT -> CAMERA_ID_FRONT
        }
        call?.setCamera(index)
        return Result.success(Unit)
    }

    override fun setAudioOutput(audioOutput: String): Result<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * On success the requested max is echoed back, including when there is no call. An exception
     * is turned into a failure with a fixed message, and the original exception is not kept.
     */
    override fun setMaxVisibleParticipants(max: Int): Result<Int> {
        return try {
            call?.setMaxVisibleRaw(max)
            Result.success(max)
        } catch (e: Exception) {
            Result.failure("Failed to changeVisibleParticipants")
        }
    }

    /**
     * The SDK takes a mute flag, so isOn is inverted: isOn = true sends muteMicrophone(false).
     */
    override fun setMicState(isOn: Boolean): Result<Boolean> {
        EventsProducer.d(TAG, "setMicState")
        call?.muteMicrophone(!isOn)
        return Result.success(isOn)
    }

    /**
     * userJid is only logged. The try covers launching the coroutine, not errors thrown later
     * inside setRemoteWindowBlock on the main thread.
     */
    override fun setRemoteWindow(userJid: String, view: ViewGroup?): Result<Boolean> {
        EventsProducer.d(TAG, "setRemoteWindow $userJid $view")
        try {
            GlobalScope.launch(Dispatchers.Main) {
                setRemoteWindowBlock(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success(true)
    }

    override fun setSendVideoState(on: Boolean): Result<Boolean> {
        EventsProducer.d(TAG, "setSendVideoState")
        call?.setSendLocalVideo(on)
        return Result.success(on)
    }

    override fun setSoundState(isOn: Boolean): Result<Boolean> {
        EventsProducer.d(TAG, "setSoundState $isOn")
        call?.muteSpeaker(!isOn)
        return Result.success(isOn)
    }

    override suspend fun setUserAttr(userId: String, attr: UserAttr, attrValue: String): Result<Unit> {
        EventsProducer.d(TAG, "set user $userId attr $attr to $attrValue")
        // Any attribute other than BAN_STATE is sent to the call under attr.arg with the raw value
        // and returns at once.
        if (UserAttr.BAN_STATE != attr) {
            call?.sendUserAttribute(userId, attr.arg, attrValue, null)
            return Result.success(Unit)
        }
        try {
            // BAN_STATE values: "0" removes the user from the server ban list, then unbans in the
            // call. "1" is a soft ban in the call only. "2" adds the user to the server ban list,
            // only if usersManager knows them, then bans in the call. Other values do nothing.
            // Exceptions are printed and returned as a failure; a failed server call is returned as
            // a failure before the call is changed.
            when (attrValue) {
                "0" -> {
                    val sessionKey = sessionManager.getSessionKey(serverHost)
                    cyvalorApi.removeBanned(sessionKey, confId, userId).onFailure { return Result.failure(it) }
                    call?.unBanParticipant(userId)
                }
                "1" -> call?.banParticipantSoft(userId)
                "2" -> {
                    usersManager?.getUserById(userId)?.let {
                        val sessionKey = sessionManager.getSessionKey(serverHost)
                        cyvalorApi.addBannedUser(sessionKey, confId, it.id, it.name).onFailure { e -> return Result.failure(e) }
                    }
                    call?.banParticipant(userId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    /**
     * Wrapped in setupCameraExecute, so a missing network is reported before the call is touched,
     * and exceptions become Failure values.
     */
    override fun setUserCamera(userId: String, camState: Boolean): Result<Unit> = setupCameraExecute {
        call?.setVisible(userId, camState)
    }

    /**
     * Flattens each user's attribute map into login, key, value triples sent in one batch. For
     * example, bob with mic=0 and cam=1 gives two rows, [bob, mic, 0] and [bob, cam, 1]. Users
     * with no attributes add no rows.
     */
    override fun setUsersAttributes(newAttributes: List<UserAttributesChanges>): Result<Unit> {
        EventsProducer.d(TAG, "setUsersAttributes $newAttributes")
        val array = newAttributes.flatMap { user ->
            user.attributes.map { attr ->
                listOf(user.userLogin, attr.key, attr.value).toTypedArray()
            }
        }.toTypedArray()
        call?.sendUsersAttributes(array, null)
        return Result.success(Unit)
    }

    override fun setVideoState(isOn: Boolean): Result<Boolean> {
        EventsProducer.d(TAG, "setVideoState")
        // Inverted like the microphone: isOn = false mutes the camera.
        call?.muteCamera(!isOn)
        return Result.success(isOn)
    }

    /** Bind the local and remote views to the call */
    override fun setView(localView: ViewGroup, remoteView: ViewGroup?): Result<Boolean> {
        // Exceptions thrown inside the launched block are not caught by this try; it only guards
        // the launch.
        try {
            GlobalScope.launch(Dispatchers.Main) {
                call?.setView(localView, remoteView)
            }
        } catch (e: Exception) {
            EventsProducer.d(TAG, "bindVideoToView Exception ${e.message}")
            e.printStackTrace()
        }
        return Result.success(true)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Check and remove")
    internal fun <R> setupCameraExecute(call: () -> R): Result<R> {
        if (!networkStateProvider.isNetworkAvailable()) {
            return Result.failure(Failure.NetworkConnection)
        }
        return try {
            Result.success(call())
        } catch (e: SSLHandshakeException) {
            val cause = e.findCause(CertPathValidatorException::class)
            if (cause != null) {
                val certificate = cause.certPath.certificates.first()
                Result.failure(Failure.InvalidCertificate(certificate))
            } else {
                val error = e.message ?: "UNHANLED"
                Result.failure(Failure.MessageFailure(error))
            }

        } catch (e: Exception) {
            EventsProducer.d(TAG, "Exception $e")
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Result.failure(Failure.ServerError)
        }

    }

    /**
     * Stores the join parameters, builds a new client wrapper, connects, and then places the call.
     * A null connect result fails before any call attempt. On success it stores the call and
     * managers, sets up XMPP chat for version-9 servers, starts state collection and returns the
     * connect result.
     */
    override suspend fun startCall(
        confSettings: ConfSettings,
        joinParams: JoinCallParams
    ): Result<CallManagers> {

        serverHost = joinParams.serverHost
        confId = joinParams.confId
        confPass = joinParams.confPass
        clientWrapper = VmClientWrapper(context, confSettings, joinParams)
        EventsProducer.d(TAG, "startCall before connect")
        val result = clientWrapper.connectAlt()
        EventsProducer.d(TAG, "startCall after connect")
        EventsProducer.d(TAG, "startCall m $result")

        // Nothing beyond the join parameters and the wrapper has been changed yet, so a previous
        // call's managers stay in place.
        if (result == null) return Result.failure("Failed to start call")
        val callResult = clientWrapper.tryCall()
        EventsProducer.d(TAG, "startCall c 0 $callResult")
        return callResult.fold(
            {
                EventsProducer.d(TAG, "startCall c $it")
                call = it
                usersManager = clientWrapper.managers.usersManager
                chatManager = clientWrapper.managers.chatManager
                videoManager = clientWrapper.managers.videoManager
                callStateManager = clientWrapper.managers.callStateManager

                // Only versions starting with "9" get XMPP chat. The shared connection comes from
                // the wrapper for anonymous logins and from the app connection otherwise. The main
                // chat uses the wrapper's connection only when the conference has a password and
                // the call is not P2P; for example, version "9.2", password "x" and a group call
                // selects the wrapper.
                if (confSettings.version.startsWith("9")) {
                    xmppConnection =
                        if (confSettings.login.contains("anonymous")) clientWrapper.jaxmpp()
                        else myXmppConnection.connectionInstance()
                    val xmmppChat = clientWrapper.xmmppChat
                    if (confSettings.confInfo.password.isNotEmpty() && !joinParams.isP2PCall()) {
                        xmmppChat.init(clientWrapper.jaxmpp())
                    } else {
                        xmmppChat.init(myXmppConnection.connectionInstance())
                    }
                    xmppChatMain = xmmppChat
                }

                // Subscribed after the managers are set, because the collector reads
                // callStateManager when it starts.
                subscribeCallState()
                EventsProducer.d(TAG, "startCall success")
                Result.success(result)
            },
            {
                EventsProducer.d(TAG, "startCall cf $it")
                it.printStackTrace()
                // Falls back to the exception class name when there is no message, so the failure
                // always carries text.
                val message = it.message ?: it::class.simpleName.toString()
                Result.failure(Failure.MessageFailure(message))
            }
        )
    }

    /**
     * The event name and the combined filename/page string are only logged; the call receives
     * filename and page as separate values.
     */
    override fun startDocumentSharing(
        userLogin: List<String>,
        filename: String,
        page: String,
        isPageChange: Boolean
    ): Result<Unit> {
        EventsProducer.d(TAG, "startDocumentSharing ${userLogin.joinToString(",")}")
        val name = if (isPageChange) "irunDocSharingPage" else "irunDocSharing"
        val data = "$filename/$page"
        EventsProducer.d(TAG, "startDocumentSharing data $data name $name")
        call?.setDocumentSharing(filename, page)
        return Result.success(Unit)
    }

    /**
     * The intent is passed unchanged to the call on the main thread; success is returned before
     * sharing starts.
     */
    override fun startScreenSharing(data: Intent?): Result<Unit> {
        GlobalScope.launch(Dispatchers.Main) {
            call?.startScreenSharing(data)
        }
        return Result.success(Unit)
    }

    override fun stopDocumentSharing(userLogin: List<String>): Result<Unit> {
        EventsProducer.d(TAG, "stopDocumentSharing ${userLogin.joinToString(",")}")
        // Passing null for both values stops document sharing for everyone; userLogin is only
        // logged.
        call?.setDocumentSharing(null, null)
        return Result.success(Unit)
    }

    override fun stopScreenSharing(): Result<Unit> {
        call?.stopScreenSharing()
        return Result.success(Unit)
    }

    /**
     * The video manager present now is captured; a later hangup does not change the flow already
     * returned.
     */
    override fun subscribeActiveSpeaker(): Result<Flow<String>> {
        return videoManager?.let {
            Result.success(callbackFlow { activeSpeakerFlow(it) })
        } ?: Result.failure("Video Manager Not Initialized")
    }

    /**
     * Needs both a call-state manager and a call. The terminated listener is registered when the
     * flow is collected, and CallEndUnsubscribe runs when collection stops.
     */
    override fun subscribeCallEnd(): Result<Flow<Int>> {
        return callStateManager?.let {
            call?.let {
                Result.success(callbackFlow {
                    val callEvent: CallEvent<Events.OnCallTerminatedListener> =
                        CallEvents.callTerminated(CallEndListener(this))
                    call?.on(callEvent)
                    awaitClose(CallEndUnsubscribe(this@WebRtcRepository, callEvent))
                })
            } ?: Result.failure("Call is null")
        } ?: Result.failure("Call State Manager Not Initialized")
    }

    /**
     * Same pattern as subscribeCallEnd, for the call-started event.
     */
    override fun subscribeCallStart(): Result<Flow<Int>> {
        return callStateManager?.let {
            call?.let {
                Result.success(callbackFlow {
                    val callEvent: CallEvent<Events.OnCallStartedListener> = CallEvents.callStarted(CallStartListener(this))
                    call?.on(callEvent)
                    awaitClose(CallStartUnsubscribe(this@WebRtcRepository, callEvent))
                })
            } ?: Result.failure("Call is null")
        } ?: Result.failure("Call State Manager Not Initialized")
    }

    /**
     * Raw chat-manager messages are wrapped in ChatMessageNameFixFlow, which takes the repository
     * as a parameter.
     */
    override fun subscribeChatMessages(): Result<Flow<List<ChatMessage>>> {
        return chatManager?.let { cm ->
            val base = callbackFlow { chatMessageFlow(cm) }
            Result.success(ChatMessageNameFixFlow(base, this@WebRtcRepository))
        } ?: Result.failure("Users Manager Not Initialized")
    }

    /**
     * Wraps the chat's live message stream together with the repository and the chat, which
     * mapMessage extends.
     */
    override suspend fun subscribeChatMessagesNew(chatId: String): Result<Flow<ChatEvent>> {
        val xmmppChat = getChat(chatId)
        return if (xmmppChat == null) {
            Result.failure("xmppChat Not Initialized")
        } else {
            val base = xmmppChat.messages
            Result.success(NewChatEventFlow(base, this@WebRtcRepository, xmmppChat))
        }
    }

    /**
     * Same as subscribeChatMessagesNew, but over the chat's archived messages, which arrive as
     * lists.
     */
    override suspend fun subscribeChatMessagesOld(chatId: String): Result<Flow<List<ChatEvent>>> {
        val xmmppChat = getChat(chatId)
        return if (xmmppChat == null) {
            Result.failure("xmppChat Not Initialized")
        } else {
            val base = xmmppChat.messagesArchive
            Result.success(OldChatEventsFlow(base, this@WebRtcRepository, xmmppChat))
        }
    }

    /**
     * Always returns success. The listener is registered only if a call exists when the flow
     * starts collecting, so a flow collected before startCall never emits.
     */
    override fun subscribeFileSharing(): Result<Flow<FileSharing>> {
        EventsProducer.d(TAG, "subscribe doc sharing")

        val base = callbackFlow {
            val docEvent = Events.OnDocSharingListener { userId, data ->
                EventsProducer.d(TAG, "on doc sharing $userId : $data")
                data?.let {
                    // Data is split on "/": "doc.pdf/3" gives file "doc.pdf" and page "3". Without
                    // a slash both parts are empty, and any parts after the second are dropped.
                    // Null data is ignored.
                    val dst = if (data.contains("/")) data.split("/") else listOf("", "")
                    trySend(FileSharing(dst[0], dst[1]))
                }
            }
            EventsProducer.d(TAG, "subscribe doc sharing 1 $call")
            call?.on(Events.OnDocSharingListener.OnDocSharingEvent::class.java, docEvent)
            EventsProducer.d(TAG, "subscribe doc sharing 2")
            awaitClose(DocSharingUnsubscriber(this@WebRtcRepository, docEvent))
        }
        return Result.success(base)
    }

    /**
     * Null values from the manager's self-user stream are filtered out.
     */
    override fun subscribeSelfUser(): Result<Flow<CallUser>> {
        return usersManager?.let {
            Result.success(
                it.selfUser.filterNotNull()
            )
        } ?: Result.failure("usersManager Not Initialized")
    }

    override fun subscribeSharing(): Result<Flow<String>> {
        return videoManager?.let {
            Result.success(
                callbackFlow { screenSharingEvents(it) }
            )
        } ?: Result.failure("Video Manager Not Initialized")
    }

    override fun subscribeUserChanges(): Result<Flow<CallUser>> {
        return usersManager?.let {
            Result.success(
                callbackFlow { collectUserChanges(it) }
            )
        } ?: Result.failure("Users Manager Not Initialized")
    }

    override fun subscribeUsers(): Result<Flow<List<CallUser>>> {
        return usersManager?.let {
            Result.success(
                callbackFlow { collectUsers(it) }
            )
        } ?: Result.failure("Users Manager Not Initialized")
    }

    override fun subscribeVideos(): Result<Flow<List<VideoParticipant>>> {
        return videoManager?.let {
            Result.success(
                callbackFlow { collectVideos(it) }
            )
        } ?: Result.failure("Video Manager Not Initialized")
    }

    override fun unbindVideoFromViewRaw(view: ViewGroup, partyId: String): Result<Boolean> {
        GlobalScope.launch(Dispatchers.Main) {
            unbindVideoFromViewRawBlock(view, partyId)
        }
        return Result.success(true)
    }

    override fun updateRemoteRenderer(rect: Rect): Result<Boolean> {
        GlobalScope.launch(Dispatchers.Main) {
            call?.setSharingRect(rect)
        }
        return Result.success(true)
    }

    /**
     * Unlike the raw bind methods, this runs on the caller's thread.
     */
    override fun updateRenderer(
        partyId: String,
        index: Int,
        rect: Rect,
        stayOnTop: Boolean,
        mirrored: Boolean
    ): Result<Boolean> {
        videoManager?.updateRenderer(partyId, index, rect, stayOnTop, mirrored)
        return Result.success(true)
    }

    override suspend fun subscribeChannels(): Result<Flow<List<Channel>>> {
        // A null channel list from the SDK is sent as an empty list, so collectors never see null.
        val base = callbackFlow {
            val docEvent =
                Events.OnUpdateVisiblePartyChannelsListener {
                    trySend(it ?: emptyList())
                }

            call?.on(
                Events.OnUpdateVisiblePartyChannelsListener.OnUpdateVisiblePartyChannelsEvent::class.java,
                docEvent
            )
            // The same event class and listener instance are handed to ChannelsUnsubscribe when
            // collection stops.
            awaitClose(
                ChannelsUnsubscribe(
                    this@WebRtcRepository,
                    Events.OnUpdateVisiblePartyChannelsListener.OnUpdateVisiblePartyChannelsEvent::class.java,
                    docEvent
                )
            )
        }
        return Result.success(base)
    }
}

/** A failed Result carrying an exception with the given message. */
private fun <T> Result.Companion.failure(message: String): Result<T> = Result.failure(Exception(message))
