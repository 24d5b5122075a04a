/*
 * Drives one chat screen, for either a personal chat or a group, identified by an address.
 * setArguments must run first: it stores the address, group flag and password, records the chat as
 * opened and then connects, joining the group first when a password is given. It then starts
 * loading history and subscribes to new messages, typing users, and either contact status or group
 * members. Every message event passes through addMessage into a time-ordered map plus a list of
 * deleted ids, and updateMessagesData rebuilds the whole displayed list from them. User actions
 * launch use cases and report failures through handleFailure, and some hand work to action classes
 * that get this view model.
 */
package com.cyvalor.features.im.chats.chat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.UploadFileUseCase
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase
import com.cyvalor.core.domain.usecase.chats.GetChatHistoryUseCase
import com.cyvalor.core.domain.usecase.chats.GetChatNewMessagesFlowUseCase
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase
import com.cyvalor.core.domain.usecase.chats.GetGroupHistoryUseCase
import com.cyvalor.core.domain.usecase.chats.GetGroupNewMessagesFlowUseCase
import com.cyvalor.core.domain.usecase.chats.MarkChatAsReadUseCase
import com.cyvalor.core.domain.usecase.chats.MessageDeleteUseCase
import com.cyvalor.core.domain.usecase.chats.MessageSendUseCase
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LastJobExecutor
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.chats.chat.adapter.items.ChatBlockPosition
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import com.cyvalor.features.im.chats.chat.adapter.items.DateItem
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * appScope is used where work must outlive this view model, such as clearing the opened-chat id in
 * onCleared and sending read marks.
 */
class ChatCommonViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    internal val resources: ResourcesProvider,
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager,
    private val getConferenceStatusUseCase: GetConferenceStatusUseCase,
    private val startGroupCallUseCase: StartGroupCallUseCase,
    private val joinToGroupUseCase: JoinToGroupUseCase,
    private val getGroupHistoryUseCase: GetGroupHistoryUseCase,
    private var getChatHistoryUseCase: GetChatHistoryUseCase,
    private var subscribePersonalMessagesUseCase: GetChatNewMessagesFlowUseCase,
    private val subscribeGroupMessagesUseCase: GetGroupNewMessagesFlowUseCase,
    internal val messageSendUseCase: MessageSendUseCase,
    private val starContactUseCase: StarContactUseCase,
    private val downloadSharedFileUseCase: DownloadSharedFileUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val sendTypingUseCase: SendTypingUseCase,
    private val subscribeTypingUsersUseCase: SubscribeTypingUsersUseCase,
    private val subscribeContactStatusUseCase: SubscribeContactStatusUseCase,
    private val getGroupByIdUseCase: GetGroupByIdUseCase,
    internal val getContactByLoginUseCase: GetContactByLoginUseCase,
    private val messageDeleteUseCase: MessageDeleteUseCase,
    private val setChatMessagesAsSeen: MarkChatAsReadUseCase,
    private val setCurrentOpenedChatIdUseCase: SetCurrentOpenedChatIdUseCase,
    private val getCurrentOpenedChatIdUseCase: GetCurrentOpenedChatIdUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "ChatCommonViewModel"
    }

    // One-shot text notifications for the screen, written by notify, for example when a download
    // starts.
    private val _notificationEvents = SingleLiveEvent<String>()
    val notificationEvents: LiveData<String> get() = _notificationEvents

    // Set only by setArguments, so reading this, or isGroup below, before that call throws.
    internal lateinit var address: String
    private lateinit var password: String
    internal var isGroup: Boolean by Delegates.notNull()

    // Conference results are dropped when no interactor is attached, because both calls in
    // handleConferenceStatus go through a safe call.
    var chatInteractor: ChatCommonInteractor? = null
    // Holds the scroll threshold that last triggered a page load, and 0 means none has triggered
    // yet, so repeated scroll callbacks at the same position do not reload.
    private var prevRequest = 0

    val displayMessages = LiveDataField<List<ChatItem>>()
    val contactStarred = MutableLiveData<Boolean>()
    val contactStatus = LiveDataField<ContactStatus>()
    val groupUsers = LiveDataField<List<String>>()
    val typingUsers = LiveDataField<List<String>>()
    // Starts as false, which the !! in handleMessageSent depends on.
    val secretChat = LiveDataField(false)
    val replyMessage = LiveDataField<DisplayChatMessage>(null)

    private var historyLoadJob: Job? = null
    // Events are keyed by their timestamp, so the map stays in ascending time order, and a second
    // event with an equal Date replaces the first.
    private val messagesByDate = TreeMap<Date, ChatEvent>()
    // Ids of deleted messages, which hide matching events in the normal view. Delete events
    // themselves are never stored in the map.
    private val deleteMessages = ArrayList<String>()
    // Used only by onScroll, which keys each page request by the current item count with a 100
    // delay.
    private val loadHistoryExecutor = LastJobExecutor(viewModelScope)

    // Source for the normal view: time-ordered events minus deleted ids and minus encrypted
    // events.
    private fun displayMessages(): List<ChatEvent> =
        messagesByDate.values.filter { !deleteMessages.contains(it.id) && it !is ChatEvent.Encrypted }.toList()

    // Source for the secret view, which shows only encrypted events and applies no deletions.
    private fun encryptedMessages(): List<ChatEvent> =
        messagesByDate.values.filter { it is ChatEvent.Encrypted }.toList()

    fun onStart() {}

    // The default empty password means connect skips the group join.
    fun setArguments(address: String, isGroup: Boolean, password: String = "") {
        this.address = address
        this.isGroup = isGroup
        this.password = password

        // Launched separately, so recording the opened chat runs alongside connect rather than
        // before it.
        viewModelScope.launch { setCurrentOpenedChatIdUseCase(address) }

        connect()
    }

    private fun connect() {
        EventsProducer.d(TAG, "connect")
        // With a password, init runs only after a successful join. A failed join goes to
        // handleFailure and leaves the screen without history or subscriptions.
        if (!password.isEmpty())
            viewModelScope.launch {
                joinToGroupUseCase(address, password).let { result ->
                    result.exceptionOrNull()?.let { handleFailure(it) }
                    if (result.isSuccess) {
                        init()
                    }
                }
            }
        else init()
    }

    // History and live messages both feed addMessage, so their order of arrival does not matter:
    // the map orders events by time.
    private fun init() {
        loadHistory()
        subscribeToNewMessages()
        subscribeToTypingUsers()
        if (!isGroup) subscribeToContactStatus()
        else loadGroupUsers()
    }

    // Cancelling the previous job means only the latest requested page is applied. Page 0 is the
    // first load.
    private fun loadHistory(page: Int = 0) {
        historyLoadJob?.cancel()
        historyLoadJob = viewModelScope.launch {
            EventsProducer.d(TAG, "loadHistory $isGroup")
            (if (!isGroup) getChatHistoryUseCase(address, page)
            else getGroupHistoryUseCase(address, page)).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) } ?: onHistoryLoaded(result.getOrThrow())
                // Reached only by a load that finished, because a cancelled job never gets here.
                historyLoadJob = null
            }
        }
    }

    // History is merged into the existing map, so a page loaded twice overwrites the same
    // timestamp keys instead of duplicating them.
    private fun onHistoryLoaded(historyMessages: List<ChatEvent>) {
        EventsProducer.d(TAG, "onHistoryLoaded ${historyMessages.size}")
        historyMessages.forEach { addMessage(it) }
        updateMessagesData()
    }

    private fun subscribeToNewMessages() {
        viewModelScope.launch {
            EventsProducer.d(TAG, "subscribeToNewMessages")
            // Each incoming event triggers a full rebuild of the displayed list. The collect below
            // keeps running until viewModelScope is cancelled.
            val result = if (isGroup) subscribeGroupMessagesUseCase(address)
            else subscribePersonalMessagesUseCase(address)
            result.exceptionOrNull()?.let { handleFailure(it) }
            result.getOrNull()?.collect { event ->
                addMessage(event)
                updateMessagesData()
            }
        }
    }

    private fun subscribeToContactStatus() {
        viewModelScope.launch {
            EventsProducer.d(TAG, "subscribeToContactStatus")
            val result = subscribeContactStatusUseCase(address)
            result.exceptionOrNull()?.let { handleFailure(it) }
            result.getOrNull()?.collect { status ->
                contactStatus.value = status
            }
        }
    }

    private fun subscribeToTypingUsers() {
        EventsProducer.d(TAG, "subscribeToTypingUsers")
        viewModelScope.launch {
            // A successful result is a Flow, which handleTypingUsers collects in its own
            // coroutine.
            subscribeTypingUsersUseCase(address, isGroup).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) } ?: handleTypingUsers(result.getOrThrow())
            }
        }
    }

    private fun loadGroupUsers() {
        viewModelScope.launch {
            EventsProducer.d(TAG, "getGroupUsers")
            // On success, member logins are resolved one by one, and any login whose contact
            // lookup fails or returns null is shown as the raw login.
            getGroupByIdUseCase(address).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                if (result.isSuccess) {
                    val group: VmGroup = result.getOrThrow()
                    viewModelScope.launch {
                        // Resolves member logins to contact names where the contact is known
                        groupUsers.value = group.participants.map { it.login }.map { login ->
                            getContactByLoginUseCase(login).getOrNull()?.name ?: login
                        }
                    }
                }
            }
        }
    }

    // The participant name is the session display name, or the name from settings when that is
    // empty, and soundOnly is the inverse of withVideo. A conference that has already started
    // opens directly; otherwise a confirmation dialog is shown first.
    private fun handleConferenceStatus(confId: String, withVideo: Boolean, started: Boolean) {
        val participantAddress = settings.activeServerName
        val sessionName = sessionManager.displayName()
        val participantName = if (sessionName.isEmpty()) settings.participantName else sessionName

        val params = JoinCallParams(
            participantAddress, confId, "", participantName, soundOnly = !withVideo
        )

        if (started) chatInteractor?.showConfCall(params)
        else chatInteractor?.showConfCallConfirmationDialog(params)
    }

    private fun handleMessageDeleted(msgId: String) {
        // The deletion is expressed as a synthetic Delete event with an empty id and the current
        // time, so addMessage only records msgId in deleteMessages.
        addMessage(ChatEvent.Delete("", Calendar.getInstance().time, msgId))
        updateMessagesData()
    }

    fun clearReply() {
        replyMessage.clear()
    }

    // In secret mode the sent message is stored as Encrypted, so it appears only in the secret
    // view, and the reply draft is cleared either way.
    internal fun handleMessageSent(message: DisplayChatMessageBase.Out) {
        replyMessage.clear()
        if (secretChat.value!!) {
            addMessage(ChatEvent.Encrypted(message.id, message.time, message))
        } else {
            addMessage(ChatEvent.Message(message.id, message.time, message))
        }
        updateMessagesData()
    }

    private fun handleTypingUsers(typingUsersFlow: Flow<List<String>>) {
        viewModelScope.launch {
            typingUsersFlow.collect { users ->
                typingUsers.value = users
            }
        }
    }

    // Delete events only record the target id. Every other event is stored under its time,
    // replacing any event with the same timestamp.
    internal fun addMessage(event: ChatEvent) {
        if (event is ChatEvent.Delete) {
            EventsProducer.d(TAG,"addMessage deleted")
            deleteMessages.add(event.idDeleted)
        } else {
            EventsProducer.d(TAG,"addMessage default")
            messagesByDate[event.time] = event
        }
    }

    // Walks events oldest first, adding a DateItem whenever the short day-month-year string
    // changes and marking the first item of each run by one author as FIRST. Example: A (alice,
    // day 1), B (alice, day 1), C (bob, day 2) give date 1, A FIRST, B REGULAR, date 2, C FIRST.
    // Non-Message events have an empty author, so they break a run.
    internal fun updateMessagesData() {

        EventsProducer.d(TAG, "displayMessages ")
        val items = ArrayList<ChatItem>()

        var prevDate = ""
        var prevUser = ""
        val source = if (secretChat.value == true) {
            encryptedMessages()
        } else {
            displayMessages()
        }

        source.forEach { event ->

            var author = if (event is ChatEvent.Message) event.message.name else ""
            val position: ChatBlockPosition
            val eventDate = event.time.dayMonthYearShort()

            if (prevUser != author) position = ChatBlockPosition.FIRST
            else {
                position = ChatBlockPosition.REGULAR
                author = prevUser
            }

            val chatItem = event.toChatItem(position)

            // Events that map to no chat item are skipped, and a date header is emitted only
            // before an item that is actually shown. prevUser still advances for skipped events.
            if (chatItem != null) {
                if (eventDate != prevDate) {
                    items.add(DateItem(event.time))
                    prevDate = eventDate
                }
                items.add(chatItem)
            }
            prevUser = author
        }
        EventsProducer.d(TAG, "displayMessages $items")
        // The published list is newest first.
        displayMessages.value = items.reversed()
    }

    // On success, the use case returns the id that handleMessageDeleted hides locally.
    fun delete(msgId: String) {
        viewModelScope.launch {
            messageDeleteUseCase(address, msgId, isGroup).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) } ?: handleMessageDeleted(result.getOrThrow())
            }
        }
    }

    fun downloadFile(uri: Uri, name: String, size: Long) {
        viewModelScope.launch {
            notify(resources.getString(R.string.all_file_download_started))
            downloadSharedFileUseCase(uri, name, size).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                // Each status from the download flow goes to a new DownloadStatusHandler,
                // collected in this coroutine's scope.
                if (result.isSuccess) result.getOrThrow().onEach { DownloadStatusHandler(this@ChatCommonViewModel)(it) }.launchIn(this)
            }
        }
    }

    fun forwardSimple(target: SimpleRecentChat, listOf: List<DisplayChatMessage>) {
        viewModelScope.launch { ForwardSimpleAction(target, listOf, this@ChatCommonViewModel)() }
    }

    fun getConfStatus(confId: String, video: Boolean) {
        viewModelScope.launch {
            getConferenceStatusUseCase(confId).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                if (result.isSuccess) handleConferenceStatus(confId, video, result.getOrThrow())
            }
        }
    }

    internal fun notify(text: String) {
        _notificationEvents.value = text
    }

    // viewModelScope is already cancelled here, hence appScope. The id is cleared only while it
    // still equals this address, so a chat opened since then keeps its id.
    override fun onCleared() {
        super.onCleared()
        appScope.launch {
            if (address == getCurrentOpenedChatIdUseCase().getOrNull()) {
                setCurrentOpenedChatIdUseCase("")
            }
        }
    }

    // Example: 10 visible items, last visible 40 and total 55 give 50 and then a threshold of 55,
    // which is at least 55, and prevRequest is 0, so page 1 is requested and prevRequest becomes
    // 55. The same callback again sees 55 equal to prevRequest and skips.
    fun onScroll(visibleItemCount: Int, lastVisibleItem: Int, totalItemCount: Int) {
        val firstLastVisibleItem = lastVisibleItem + visibleItemCount
        val nextPageRequested = firstLastVisibleItem + 5
        if (nextPageRequested >= totalItemCount && (prevRequest == 0 || prevRequest != nextPageRequested)) {
            EventsProducer.d(TAG, "loadHistory" + totalItemCount)
            loadHistoryExecutor.execute("loadHistory$totalItemCount", 100) {
                loadHistory(1)
            }
            prevRequest = nextPageRequested
        }
    }

    fun sayHi(text: VmText) {
        sendChatMessage(text)
    }

    fun sendGroupCallMessage(groupId: String, withVideo: Boolean) {
        viewModelScope.launch {
            startGroupCallUseCase(groupId, withVideo).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                if (result.isSuccess) EventsProducer.d(TAG, "handleMessageSend")
            }
        }
    }

    fun sendMessage(text: VmText) {
        // The message is sent when both the plain and the HTML text have content (blanks become
        // &nbsp; in the HTML, which is not blank).
        if (!text.simpleText.isBlank() && !text.htmlText.isBlank()) {
            sendChatMessage(text)
        }
    }

    fun setMessageAsSeen(messageId: String) {
        // Launched in appScope so the read mark is still sent if the screen closes right away.
        appScope.launch {
            setChatMessagesAsSeen(address, isGroup, messageId)
        }
    }

    fun setReply(chatMessage: DisplayChatMessage) {
        replyMessage.value = chatMessage
    }

    // Switches the source between normal and encrypted events and rebuilds immediately.
    fun showSecretChat(enabled: Boolean) {
        secretChat.value = enabled
        updateMessagesData()
    }

    fun starContact(contactId: String) {
        viewModelScope.launch {
            // Toggles relative to the current value, treating an unknown value as not starred. The
            // stored value is whatever the use case returns.
            val toStar = !(contactStarred.value ?: false)
            starContactUseCase(contactId, toStar).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                if (result.isSuccess) {
                    val handleResult = result.getOrThrow()
                    EventsProducer.d(TAG, "handleStarred $handleResult")
                    contactStarred.value = handleResult
                }
            }
        }
    }

    fun sendTyping(isTyping: Boolean) {
        viewModelScope.launch {
            sendTypingUseCase(address, isGroup, isTyping)
        }
    }

    fun uploadFile(userLogin: String, fileUri: Uri) {
        viewModelScope.launch {
            uploadFileUseCase(userLogin, isGroup, fileUri).let { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }
                // An uploaded file is sent as a message with the placeholder text "File" that
                // carries the returned files.
                if (result.isSuccess) sendChatMessage(VmText("File", "File"), result.getOrThrow())
            }
        }
    }

    private fun sendChatMessage(vmText: VmText, files: List<ChatFile> = emptyList()) {
        // The action gets this view model, which is why address, messageSendUseCase and
        // handleMessageSent are internal.
        viewModelScope.launch { SendChatMessageAction(vmText, this@ChatCommonViewModel, files)() }
    }
}
