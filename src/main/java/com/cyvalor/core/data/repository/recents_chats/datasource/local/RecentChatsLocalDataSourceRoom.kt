/*
 * Reads, replaces and deletes recent chats through the DAO, converting between the database entity
 * and the domain SimpleRecentChat by copying chatId, name, isGroup and unreadEventsCount. Each
 * suspend operation switches to the injected IO dispatcher before calling the DAO. The
 * subscription uses flowOn, so the upstream DAO flow and the mapping also run there. Most
 * operations wrap their outcome in Result.
 */
package com.cyvalor.core.data.repository.recents_chats.datasource.local

import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.model.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecentChatsLocalDataSourceRoom @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val recentChatsDao: RecentChatsDao
) : RecentChatsLocalDataSource {

    override suspend fun deleteAll(): Result<Unit> = withContext(ioDispatcher) {
        runCatching { recentChatsDao.deleteAll() }
    }

    override suspend fun deleteRecentChat(chatId: String): Result<Unit> =
        withContext(ioDispatcher) {
            // delete is treated as returning a count of removed rows; a count of zero, such as for
            // an unknown or already-removed id, becomes a MessageFailure rather than success.
            if (recentChatsDao.delete(chatId) > 0) {
                Result.success(Unit)
            } else {
                Result.failure(Failure.MessageFailure("No chat with id $chatId"))
            }
        }

    override suspend fun getRecentChats(): Result<List<SimpleRecentChat>> =
        withContext(ioDispatcher) {
            // Unlike deleteAll, nothing here is wrapped in runCatching, so a DAO exception
            // propagates to the caller instead of becoming a failed Result.
            return@withContext toRecentChatDsEntity(recentChatsDao.getRecentChats()).run {
                Result.success(this)
            }
        }

    /**
     * The returned Result is always success; anything the DAO flow throws while it is being
     * collected reaches the collector, not this Result.
     */
    override fun subscribeRecentChats(): Result<Flow<List<SimpleRecentChat>>> {
        val flow = recentChatsDao.subscribeRecentChats()
        return Result.success(flow.map {
            toRecentChatDsEntity(it)
        }.flowOn(ioDispatcher))
    }

    private fun toRecentChatDsEntity(entity: RecentChatDbEntity): SimpleRecentChat {
        return SimpleRecentChat(
            chatId = entity.chatId,
            name = entity.name,
            isGroup = entity.isGroup,
            unreadEventsCount = entity.unreadEventsCount
        )
    }

    /**
     * Maps element by element, keeping the list's order and size; an empty list gives an empty
     * list.
     */
    private fun toRecentChatDsEntity(entities: List<RecentChatDbEntity>): List<SimpleRecentChat> {
        return entities.map {
            toRecentChatDsEntity(it)
        }
    }

    private fun toRecentChatDbEntity(chat: SimpleRecentChat): RecentChatDbEntity {
        return RecentChatDbEntity(
            chatId = chat.chatId,
            name = chat.name,
            isGroup = chat.isGroup,
            unreadEventsCount = chat.unreadEventsCount
        )
    }

    private fun toRecentChatDbEntity(chats: List<SimpleRecentChat>): List<RecentChatDbEntity> {
        return chats.map {
            toRecentChatDbEntity(it)
        }
    }

    /**
     * Returns nothing, so callers learn of a DAO failure only through a thrown exception.
     */
    override suspend fun setRecentChats(recentChats: List<SimpleRecentChat>) {
        withContext(ioDispatcher) {
            recentChatsDao.updateChatsList(toRecentChatDbEntity(recentChats))
        }
    }
}
