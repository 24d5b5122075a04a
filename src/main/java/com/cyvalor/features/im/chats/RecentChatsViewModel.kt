package com.cyvalor.features.im.chats

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The stored recent chats, each with its live last event, unread count, typing users and contact
 * status, newest event first.
 */
class RecentChatsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateRecentChatsUseCase: UpdateRecentChatsUseCase,
    private val getRecentChatsFlowUseCase: GetRecentChatsFlowUseCase,
    private val subscribeLastChatEventUseCase: SubscribeLastChatEventUseCase,
    private val subscribeTypingUsersUseCase: SubscribeTypingUsersUseCase,
    private val subscribeContactStatusUseCase: SubscribeContactStatusUseCase,
    private val subscribeUnreadEventsCountUseCase: SubscribeUnreadEventsCountUseCase,
) : BaseViewModel() {

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> get() = _showProgress

    /**
     * A failure to read the stored chats is reported and ends the flow. A chat's detail that can't
     * be subscribed keeps its first value (no event, the stored unread count, nobody typing, no
     * status).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val recentChats: Flow<List<RecentChatItem>> = flow {
        val chats = getRecentChatsFlowUseCase().getOrElse {
            handleFailure(it)
            return@flow
        }
        emitAll(chats.flatMapLatest(::combineChats).flowOn(ioDispatcher))
    }

    /** Brings the stored chats up to date quietly each time the screen shows. */
    fun onResume() {
        viewModelScope.launch {
            updateRecentChatsUseCase().onFailure(::handleFailure)
        }
    }

    /** Swipe to refresh: the same update, with the progress shown while it runs. */
    fun onRefresh() {
        viewModelScope.launch {
            _showProgress.value = true
            updateRecentChatsUseCase().onFailure(::handleFailure)
            _showProgress.value = false
        }
    }

    private fun combineChats(chats: List<SimpleRecentChat>): Flow<List<RecentChatItem>> =
        if (chats.isEmpty()) flowOf(emptyList())
        else combine(chats.map(::chatItemFlow)) { sortRecentChats(it.toList()) }

    private fun chatItemFlow(chat: SimpleRecentChat): Flow<RecentChatItem> = combine(
        subscribed<SimpleChatEvent?>(null) { subscribeLastChatEventUseCase(chat.chatId, chat.isGroup) },
        subscribed(chat.unreadEventsCount) { subscribeUnreadEventsCountUseCase(chat.chatId) },
        subscribed(emptyList()) { subscribeTypingUsersUseCase(chat.chatId, chat.isGroup) },
        if (chat.isGroup) flowOf(null)
        else subscribed<ContactStatus?>(null) { subscribeContactStatusUseCase(chat.chatId) },
    ) { lastEvent, unread, typing, status ->
        RecentChatItem(chat.chatId, chat.name, chat.isGroup, lastEvent, unread, typing, status)
    }

    private fun <T> subscribed(first: T, subscribe: suspend () -> Result<Flow<T>>): Flow<T> = flow {
        emit(first)
        subscribe().getOrNull()?.let { emitAll(it) }
    }
}

/**
 * Newest last event first; chats with no event yet go last. Equal dates keep the stored order.
 */
internal fun sortRecentChats(items: List<RecentChatItem>): List<RecentChatItem> =
    items.sortedWith(compareByDescending(nullsFirst()) { it: RecentChatItem -> it.lastEvent?.date })
