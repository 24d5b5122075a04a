package com.cyvalor.core.data.repository.unreadevents

import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.extension.runInTransactionSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Unread counts kept in Room, one row a chat.
 */
class UnreadEventsRepositoryImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : UnreadEventsRepository {

    private val dao get() = appDatabase.unreadEventsDao()

    override fun getAllUnreadEventsCountFlow(): Flow<Int> = dao.getAllUnreadEventsCountFlow()

    override fun getUnreadEventsCountFlow(chatId: String): Flow<Int> = dao.getUnreadEventsCountFlow(chatId)

    override suspend fun getAllUnreadEventsCount(): Int = withContext(ioDispatcher) {
        dao.getAllUnreadEventsCount()
    }

    override suspend fun getUnreadEventsCount(chatId: String): Int = withContext(ioDispatcher) {
        dao.getUnreadEventsCount(chatId)
    }

    override suspend fun setUnreadEventsCount(chatId: String, count: Int) = withContext(ioDispatcher) {
        val lastEventId = dao.getUnreadEvents(chatId)?.lastEventId
        dao.insert(UnreadEventsDbEntity(chatId, count, lastEventId))
    }

    override suspend fun incrementUnreadEventsCount(chatId: String, lastEventId: String) {
        withContext(ioDispatcher) {
            appDatabase.runInTransactionSuspend {
                val count = dao.getUnreadEvents(chatId)?.count ?: 0
                dao.insert(UnreadEventsDbEntity(chatId, count + 1, lastEventId))
            }.getOrThrow()
        }
    }

    override suspend fun clearUnreadEventsCount(chatId: String) = withContext(ioDispatcher) {
        dao.delete(chatId)
    }

    override suspend fun clearAllUnreadEvents() = withContext(ioDispatcher) {
        dao.deleteAll()
    }
}
