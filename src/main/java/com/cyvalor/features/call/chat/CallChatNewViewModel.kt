/*
 * Holds the message list and UI state for the chat shown during a call. init(address) subscribes
 * to two message streams for that chat, one delivering batches and one single events, and both
 * feed a time-ordered map that displayMessages turns into a newest-first list of chat and date
 * items published through messagesState. UI actions enter through accept into one shared flow,
 * from which filtered flows feed logging, the send, upload and download collectors, scroll-driven
 * history paging and the reply state. fetchChatHistory raises isLoading around a request for one
 * history page. init must run first, since chatId stays empty until then.
 */
package com.cyvalor.features.call.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.UploadFileUseCase
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.chats.chat.adapter.items.ChatBlockPosition
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import com.cyvalor.features.im.chats.chat.adapter.items.DateItem
import com.cyvalor.features.im.chats.chat.toChatItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject

/**
 * Extra rows past the visible window that still count as near the end of the list.
 */
private const val VISIBLE_THRESHOLD = 5

/**
 * True once the indicator reaches the item count: last visible 10 with 8 visible gives 23, which
 * asks for more when there are 23 items but not when there are 30.
 */
internal val ChatUiAction.Scroll.shouldFetchMore: Boolean get() {
    return shouldFetchMoreIndicator >= totalItemCount
}

internal val ChatUiAction.Scroll.shouldFetchMoreIndicator: Int get() {
    return lastVisibleItemPosition + visibleItemCount + VISIBLE_THRESHOLD
}

class CallChatNewViewModel @Inject constructor(
    internal val resources: ResourcesProvider,
    private val subscribeChatMessagesOldUseCase: SubscribeChatMessagesOldUseCase,
    private val subscribeChatMessagesNewUseCase: SubscribeChatMessagesNewUseCase,
    internal val sendChatMessageUseCase: SendMessageNewUseCase,
    internal val uploadFileUseCase: UploadFileUseCase,
    internal val downloadSharedFileUseCase: DownloadSharedFileUseCase,
    private val fetchChatHistoryUseCase: FetchChatHistoryUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "CallChatNewViewModel"

        /** The latest scroll and reply actions, side by side, as the UI state is built from them. */
        suspend fun pairScrollWithReply(
            scroll: ChatUiAction.Scroll,
            reply: ChatUiAction.SetReply,
        ): Pair<ChatUiAction.Scroll, ChatUiAction.SetReply> = scroll to reply
    }

    /**
     * displayMessages replaces the list and clears isLoading; fetchChatHistory sets isLoading and
     * clears it again.
     */
    private val _messagesState: MutableStateFlow<CallChatMessagesState> = MutableStateFlow(CallChatMessagesState())
    val messagesState: StateFlow<CallChatMessagesState> = _messagesState.asStateFlow()

    internal val _notification: SingleLiveEvent<String> = SingleLiveEvent()
    val notification: LiveData<String> = _notification

    /**
     * Holds only Message events, ordered by ascending time; a message with the same timestamp as a
     * stored one replaces it.
     */
    private val messagesByDate = TreeMap<Date, ChatEvent>()

    /**
     * Empty until init sets it, and fetchChatHistory sends whatever value it holds.
     */
    internal var chatId: String = ""

    val state: StateFlow<CallChatUiState>

    val accept: (ChatUiAction) -> Unit

    init {
        // With no replay or buffer, an action emitted while nothing collects is lost, and emit
        // suspends until every active collector has taken it.
        val actionStateFlow = MutableSharedFlow<ChatUiAction>()
        // Each filtered flow drops an action equal to the previous one of its type, so repeating
        // the same action back to back has no effect downstream; every collection of these flows
        // is a separate subscriber of actionStateFlow.
        val getScroll = actionStateFlow
            .filterIsInstance<ChatUiAction.Scroll>()
            .distinctUntilChanged()
        val getReply = actionStateFlow
            .filterIsInstance<ChatUiAction.SetReply>()
            .distinctUntilChanged()
        val getEdit = actionStateFlow
            .filterIsInstance<ChatUiAction.SetEdit>()
            .distinctUntilChanged()
        val getRetry = actionStateFlow
            .filterIsInstance<ChatUiAction.Retry>()
            .distinctUntilChanged()
        val getDownload = actionStateFlow
            .filterIsInstance<ChatUiAction.Download>()
            .distinctUntilChanged()

        // This and the next three collectors only log each action of their type.
        viewModelScope.launch {
            getDownload.collect {
                EventsProducer.d(TAG, "getDownload $it")
            }
        }

        viewModelScope.launch {
            getRetry.collect {
                EventsProducer.d(TAG, "getRetry $it")
            }
        }

        viewModelScope.launch {
            getEdit.collect {
                EventsProducer.d(TAG, "getEdit $it")
            }
        }

        viewModelScope.launch {
            getScroll.collect {
                EventsProducer.d(TAG, "getScroll $it")
            }
        }

        // Sends, uploads and downloads go to their collectors, and a scroll near the oldest
        // message asks for more history.
        viewModelScope.launch { collectMessageSends(FilterMessageSendFlow(actionStateFlow)) }
        viewModelScope.launch { collectUploadFiles(FilterUploadFileFlow(actionStateFlow)) }
        viewModelScope.launch { collectDownloadFiles(FilterDownloadFileFlow(actionStateFlow), viewModelScope) }
        viewModelScope.launch { ScrollCollectionBlock(getScroll, this@CallChatNewViewModel)() }

        // combine emits only after both a Scroll and a SetReply have arrived, so a reply set
        // before the first scroll does not reach state until a scroll comes; after that a new
        // value of either re-emits the pair.
        val initCombine = combine(
            getScroll,
            getReply,
        ) { scroll, reply ->
            pairScrollWithReply(scroll, reply)
        }
        // Only the reply is kept and the scroll half is ignored; the upstream stops one second
        // after the last subscriber of state leaves, and actions emitted while it is stopped are
        // not seen by it.
        state = initCombine.map {
            CallChatUiState(
                reply = it.second.reply
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(1_000),
            initialValue = CallChatUiState(),
        )

        // Each action is emitted from its own coroutine, so the caller never waits on emit's
        // suspension.
        accept = { action ->
            viewModelScope.launch {
                actionStateFlow.emit(action)
            }
        }
    }

    /**
     * Non-message events are ignored; each accepted message rebuilds the whole displayed list.
     */
    internal fun addMessage(item: ChatEvent) {
        if (item is ChatEvent.Message) {
            EventsProducer.d(TAG, "add text ${item.message.vmText} ${item.id}")
            messagesByDate[item.time] = item
            displayMessages()
        }
    }

    /**
     * Stores the whole batch before a single rebuild, rather than rebuilding once per message.
     */
    internal fun addMessages(items: List<ChatEvent>) {
        items.filterIsInstance<ChatEvent.Message>().forEach {
            messagesByDate[it.time] = it
        }
        displayMessages()
    }

    /**
     * Walks messages oldest first, marking one FIRST when its author name differs from the
     * previous one and adding a DateItem before the first item of each new short date, then
     * reverses the list. Example: Ann day 1, Ann day 1, Bob day 2 gives Date1, Ann FIRST, Ann
     * REGULAR, Date2, Bob FIRST, published as Bob, Date2, Ann, Ann, Date1.
     */
    private fun displayMessages() {
        EventsProducer.d(TAG, "displayMessages ")
        val items = arrayListOf<ChatItem>()
        var previousGroupAuthorName = ""

        var previousTime = ""
        messagesByDate.values.forEachIndexed { _, item ->
            val currentGroupAuthorName = if (item is ChatEvent.Message) item.message.name else ""

            val currentChatBlockPosition = if (previousGroupAuthorName != currentGroupAuthorName) {
                ChatBlockPosition.FIRST
            } else {
                ChatBlockPosition.REGULAR
            }

            val chatItem = item.toChatItem(currentChatBlockPosition)

            // A message that toChatItem maps to null adds neither an item nor a date, but its
            // author still becomes the previous author for the next message.
            chatItem?.let {
                val time = item.time.dayMonthYearShort()
                if (time != previousTime) {
                    previousTime = time
                    items.add(DateItem(item.time))
                }
                items.add(chatItem)
            }

            previousGroupAuthorName = currentGroupAuthorName
        }

        EventsProducer.d(TAG, "displayMessages $items")
        _messagesState.update {
            it.copy(
                messages = items.reversed(),
                isLoading = false
            )
        }
    }

    /**
     * Each single event from the new-style subscription goes through addMessage.
     */
    private fun handleChatMessages(events: Flow<ChatEvent>) {
        EventsProducer.d(TAG, "handleChatMessagesNew")
        viewModelScope.launch {
            events.collect {
                addMessage(it)
            }
        }
    }

    /**
     * Each batch from the old-style subscription goes through addMessages, and page 0 of history
     * is requested right after the collector is launched.
     */
    private fun handleChatMessagesOld(events: Flow<List<ChatEvent>>) {
        EventsProducer.d(TAG, "handleChatMessagesOld")
        viewModelScope.launch {
            events.collect {
                addMessages(it)
            }
        }
        fetchChatHistory(0)
    }

    /**
     * Subscribes in one coroutine, old-style stream first; a failure of either goes to
     * handleFailure without stopping the other.
     */
    fun init(address: String) {
        EventsProducer.d(TAG, "init $address")
        chatId = address
        viewModelScope.launch {
            subscribeChatMessagesOldUseCase(chatId)
                .onFailure { handleFailure(it) }.onSuccess { handleChatMessagesOld(it) }
            subscribeChatMessagesNewUseCase(chatId)
                .onFailure { handleFailure(it) }.onSuccess { handleChatMessages(it) }
        }
    }

    internal var prevRequest = 0

    /**
     * isLoading is set for the request and cleared one second after the use case returns, whether
     * it failed or succeeded; no messages are added here.
     */
    internal fun fetchChatHistory(page: Int) {

        viewModelScope.launch {
            _messagesState.update {
                it.copy(isLoading = true)
            }
            fetchChatHistoryUseCase(chatId, page)
                .onFailure { handleFailure(it) }.onSuccess {
                    EventsProducer.d(TAG, "handleFetchHistory $it")
                }
            delay(1_000)
            _messagesState.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Logs the failure before the base class handles it.
     */
    override fun handleFailure(newFailure: Failure) {
        EventsProducer.d(TAG, "handleFailure $newFailure")
        super.handleFailure(newFailure)
    }
}
