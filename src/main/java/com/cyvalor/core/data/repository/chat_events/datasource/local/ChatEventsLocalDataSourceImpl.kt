/*
 * Stores chat events in a Room database as two rows each: a shared header row (type, date, chat
 * id, group flag) and a call or message detail row keyed by the header's generated id. Writes go
 * through insertComplexData inside a transaction, so a header and its detail are written together.
 * Reads load header rows and rebuild domain events with toRecentChat, which looks up the matching
 * detail row and drops the event when it is missing. Every operation returns a Result instead of
 * throwing.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local

import androidx.compose.runtime.internal.StabilityInferred
import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventCallDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventMessageDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.EventTypeDbEntity
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.extension.runInTransactionSuspend
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class ChatEventsLocalDataSourceImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appDatabase: AppDatabase
) : ChatEventsLocalDataSource {

    /**
     * runCatching turns any exception from the DAO into a failed Result, so the caller gets a
     * failure instead of an exception.
     */
    override suspend fun deleteAll(): Result<Int> = kotlin.runCatching {
        appDatabase.chatEventsDao().deleteAll()
    }

    override suspend fun deleteEvents(chatId: String, isGroup: Boolean): Result<Int> = kotlin.runCatching {
        appDatabase.chatEventsDao().delete(chatId, isGroup)
    }

    override suspend fun getLastEventByChatId(chatId: String, isGroup: Boolean): Result<SimpleChatEvent> {
        val last = appDatabase.runInTransactionSuspend {
            appDatabase.chatEventsDao().getLastEventByChatId(chatId, isGroup)
        }
        // A failed transaction is passed on as it is. On success, a null header (the chat has no
        // events) or a missing detail row makes a !! throw, and runCatching turns that into a
        // failure. So a successful Result always holds an event.
        return if (last.isFailure) Result.failure(last.exceptionOrNull()!!)
        else kotlin.runCatching { last.getOrNull()!!.toRecentChat()!! }
    }

    override suspend fun getChatEvents(chatId: String, isGroup: Boolean, lastEventsCount: Int?): Result<List<SimpleChatEvent>> = appDatabase.runInTransactionSuspend {
        // Rows are sorted by date in ascending order after the query. Headers whose detail row is
        // missing map to null and are filtered out, so the list can hold fewer events than the DAO
        // returned.
        appDatabase.chatEventsDao().getChatLastEvents(chatId, isGroup, lastEventsCount).sortedBy { it.date }.map { entity ->
            entity.toRecentChat()
        }.filterNotNull()
    }

    override fun subscribeLastEventByChatId(chatId: String, isGroup: Boolean): Result<Flow<SimpleChatEvent>> {
        // The first filterNotNull skips emissions when the chat has no events.
        // distinctUntilChanged compares header entities, so an unchanged latest header does not
        // trigger another detail lookup. The second filterNotNull drops headers without a detail
        // row. flowOn runs the lookups inside map on ioDispatcher.
        val flow = appDatabase.chatEventsDao()
            .subscribeLastEventByChatId(chatId, isGroup)
            .filterNotNull()
            .distinctUntilChanged()
            .map { entity ->
                entity.toRecentChat()
            }
            .filterNotNull()
            .flowOn(ioDispatcher)
        // This is always a success; query errors show up only when the flow is collected.
        return Result.success(flow)
    }

    override suspend fun setChatEvent(event: SimpleChatEvent) = appDatabase.runInTransactionSuspend {
        event.insertComplexData()
    }

    /**
     * The whole list is written in one transaction, not one transaction per event.
     */
    override suspend fun setChatEvents(events: List<SimpleChatEvent>) = appDatabase.runInTransactionSuspend {
        for (event in events) {
            event.insertComplexData()
        }
    }

    /**
     * The header is inserted first because the row id it returns becomes the detail row's id.
     * toRecentChat relies on that shared id to find the detail again.
     */
    private suspend fun SimpleChatEvent.insertComplexData() {
        when (this) {
            is SimpleChatEvent.Call -> {
                val id = appDatabase.chatEventsDao().insert(ChatEventDbEntity(
                    eventType = EventTypeDbEntity.CALL,
                    date = date,
                    chatId = chatId,
                    isGroup = isGroup,
                ))
                appDatabase.chatEventCallDao().insert(ChatEventCallDbEntity(
                    id = id,
                    callId = callId,
                    isIncoming = isIncoming,
                    isVideoCall = isVideoCall,
                    isSuccessful = isSuccessful
                ))
                return
            }
            is SimpleChatEvent.Message -> {
                val id = appDatabase.chatEventsDao().insert(
                    ChatEventDbEntity(
                        eventType = EventTypeDbEntity.MESSAGE,
                        date = date,
                        chatId = chatId,
                        isGroup = isGroup,
                    )
                )
                appDatabase.chatEventMessageDao().insert(ChatEventMessageDbEntity(
                    id = id,
                    messageId = messageId,
                    fromName = fromName,
                    isIncoming  = isIncoming,
                    text = text
                ))
                return
            }
        }
    }

    /**
     * Picks the detail DAO from eventType and copies the header fields and detail fields into one
     * domain object. It returns null when no detail row has the header's id.
     */
    private suspend fun ChatEventDbEntity.toRecentChat(): SimpleChatEvent? {
        val result = when (eventType) {
            EventTypeDbEntity.CALL -> {
                val call = appDatabase.chatEventCallDao().getCallEventById(id)
                if (call != null) SimpleChatEvent.Call(
                    chatId = chatId,
                    isGroup = isGroup,
                    date = date,
                    callId = call.callId,
                    isIncoming = call.isIncoming,
                    isVideoCall = call.isVideoCall,
                    isSuccessful = call.isSuccessful
                ) else null
            }
            EventTypeDbEntity.MESSAGE -> {
                val message = appDatabase.chatEventMessageDao().getMessageEventById(id)
                if (message != null) SimpleChatEvent.Message(
                    chatId = chatId,
                    isGroup = isGroup,
                    date = date,
                    messageId = message.messageId,
                    fromName = message.fromName,
                    isIncoming = message.isIncoming,
                    text = message.text,
                ) else null
            }
        }
        if (result == null) {
            // A missing detail row is only logged; callers drop the null result.
            EventsProducer.e(TAG, "toRecentChat() no data for event $id")
        }
        return result
    }

    companion object {
        private const val TAG = "ChatEventsLocalDataS..."
    }

}
