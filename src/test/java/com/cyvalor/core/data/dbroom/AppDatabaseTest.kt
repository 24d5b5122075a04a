/*
 * Exercises the app's Room database, opened through DbModule's generated Dagger factory. It covers
 * chat events, recent calls with their paging remote keys, recent chats, unread counts, remote log
 * lines, ClearAllCachesUseCase over the real repositories, and the upgrade from schema version 5.
 * Each test gets a database from open and gives it up in close. The migration test closes and
 * reopens the database itself, which is why db is a lateinit var.
 */
package com.cyvalor.core.data.dbroom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.paging.PagingSource
import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.EventTypeDbEntity
import com.cyvalor.core.data.repository.logging.RemoteLogsDbEntity
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl
import com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallRemoteKeysDbEntity
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsDbEntity
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl
import com.cyvalor.core.di.modules.DbModule
import com.cyvalor.core.di.modules.DbModule_ProvideAppDatabaseFactory
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Robolectric's application supplies the Context that Room needs for the database file.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    // Room refuses blocking calls on the main thread; the app makes them on its IO dispatcher.

    @Before
    fun open() {
        db = openThroughDbModule()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Builds the database as the app's Dagger graph does: through the generated factory, with the
     * context given by a lambda. Whatever DbModule sets up when it builds the database, including
     * its handling of version 5, applies here too.
     */
    private fun openThroughDbModule(): AppDatabase =
        DbModule_ProvideAppDatabaseFactory.create(DbModule()) { context }.get()

    @Test
    fun chatMessageEventIsStoredWithItsEventAndGoesWithIt() = runBlocking(Dispatchers.IO) {
        val source = ChatEventsLocalDataSourceImpl(Dispatchers.IO, db)
        val message = SimpleChatEvent.Message("bob", false, Date(2000), "m2", "Bob", isIncoming = true, text = "hi")
        val call = SimpleChatEvent.Call("bob", false, Date(1000), "c1", isIncoming = false, isVideoCall = true, isSuccessful = true)
        // A group of the same id: its newer post is not the private chat's last event.
        val groupPost = SimpleChatEvent.Message("bob", true, Date(3000), "g3", "Ann", isIncoming = true, text = "all")
        assertTrue(source.setChatEvents(listOf(message, call, groupPost)).isSuccess)

        // Events of the private chat come back oldest first, the call at 1000 before the message
        // at 2000. The group post with the same id is left out, since isGroup is part of the
        // lookup.
        assertEquals(listOf(call, message), source.getChatEvents("bob", false, 10).getOrThrow())
        assertEquals(message, source.getLastEventByChatId("bob", false).getOrThrow())
        assertEquals(message, source.subscribeLastEventByChatId("bob", false).getOrThrow().first())

        // The same chat id read with isGroup true gives the group's post instead.
        assertEquals(groupPost, source.getLastEventByChatId("bob", true).getOrThrow())

        // deleteAll reports how many events it removed: three, the group post included. Afterwards
        // the message table has no row with id 1, and looking up the last event gives a failure
        // rather than a null value.
        assertEquals(3, source.deleteAll().getOrThrow())
        assertNull(db.chatEventMessageDao().getMessageEventById(1))
        assertTrue(source.getLastEventByChatId("bob", false).isFailure)
    }

    @Test
    fun recentCallsPageAndRemoteKeys() = runBlocking(Dispatchers.IO) {
        val calls = listOf(
            RecentCallDs(callId = "c1", userLogin = "bob", date = Date(1000), isIncoming = true, isVideoCall = false, isSuccessful = true),
            RecentCallDs(callId = "c2", userLogin = "ann", date = Date(2000), isIncoming = false, isVideoCall = true, isSuccessful = false),
        )
        // Calls and their remote keys are stored separately; the key row is found by the id 2000
        // and holds prevKey 1 and nextKey 3.
        db.recentCallsDao().replaceAll(calls)
        db.recentCallsRemoteKeysDao().insertAll(listOf(RecentCallRemoteKeysDbEntity(2000, prevKey = 1, nextKey = 3)))

        // A Refresh load with no key and a load size of 10 returns both calls in one page, c1 then
        // c2.
        val page = db.recentCallsDao().getPagingRecentCalls()
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("c1", "c2"), page.data.map { it.callId })
        assertEquals(3, db.recentCallsRemoteKeysDao().getRemoteKeysById(2000)?.nextKey)
        assertEquals(false, db.recentCallsDao().isEmpty())
    }

    @Test
    fun recentChatsListIsReplacedAndReadBack() = runBlocking(Dispatchers.IO) {
        val source = RecentChatsLocalDataSourceRoom(Dispatchers.IO, db.recentChatsDao())
        // The second call replaces the whole list rather than merging it: Bob drops out, and
        // Team's unread count goes from 0 to 1.
        source.setRecentChats(listOf(SimpleRecentChat("Bob", "bob", false, 2), SimpleRecentChat("Team", "team", true, 0)))
        source.setRecentChats(listOf(SimpleRecentChat("Team", "team", true, 1), SimpleRecentChat("Ann", "ann", false, 0)))

        val expected = listOf(SimpleRecentChat("Team", "team", true, 1), SimpleRecentChat("Ann", "ann", false, 0))
        assertEquals(expected, source.getRecentChats().getOrThrow())
        assertEquals(expected, source.subscribeRecentChats().getOrThrow().first())
        // Deleting a chat that is present succeeds; deleting it again yields a failure.
        assertTrue(source.deleteRecentChat("ann").isSuccess)
        assertTrue(source.deleteRecentChat("ann").isFailure)
    }

    @Test
    fun unreadCountsSumPerChatAndInAll() = runBlocking(Dispatchers.IO) {
        val dao = db.unreadEventsDao()
        // With no rows the total is 0.
        assertEquals(0, dao.getAllUnreadEventsCount())
        // A second insert for bob replaces the first. Bob's count is therefore 3, not 5, the total
        // is 3 + 1 = 4, and bob's last event id is m3.
        dao.insert(UnreadEventsDbEntity("bob", 2, "m2"))
        dao.insert(UnreadEventsDbEntity("ann", 1, "m7"))
        dao.insert(UnreadEventsDbEntity("bob", 3, "m3"))

        assertEquals(3, dao.getUnreadEventsCount("bob"))
        // A chat with no row counts 0.
        assertEquals(0, dao.getUnreadEventsCount("nobody"))
        assertEquals(4, dao.getAllUnreadEventsCountFlow().first())
        assertEquals("m3", dao.getUnreadEvents("bob")?.lastEventId)
    }

    @Test
    fun remoteLogLineIsStoredAndPurgedOldestFirst() = runBlocking(Dispatchers.IO) {
        val dao = db.remoteLogsDao()
        // Inserted newest first, the lines still come back by date: "first" (1000) before "second"
        // (2000). deleteOldLogs(1) then leaves a single row.
        dao.insertLog(RemoteLogsDbEntity("Tag", "second", Date(2000), Log.INFO))
        dao.insertLog(RemoteLogsDbEntity("Tag", "first", Date(1000), Log.ERROR))

        assertEquals(listOf("first", "second"), dao.getLogs(10).map { it.message })
        dao.deleteOldLogs(1)
        assertEquals(1L, dao.getLogsCount())
    }

    /** For collaborators that clearing the caches never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} called") } as T

    @Test
    fun clearAllCachesEmptiesEveryCache() = runBlocking(Dispatchers.IO) {
        // One row goes into each cache table, so the use case has something to clear in each.
        db.chatEventsDao().insert(ChatEventDbEntity(date = Date(1), chatId = "bob", isGroup = false, eventType = EventTypeDbEntity.CALL))
        db.recentChatsDao().updateChatsList(listOf(RecentChatDbEntity("bob", false, "Bob", 1)))
        db.unreadEventsDao().insert(UnreadEventsDbEntity("bob", 1, null))
        db.recentCallsDao().insertAll(listOf(RecentCallDs(callId = "c", userLogin = "bob", date = Date(1), isIncoming = true, isVideoCall = false, isSuccessful = true)))
        db.recentCallsRemoteKeysDao().insertAll(listOf(RecentCallRemoteKeysDbEntity(1, null, 2)))

        // The use case runs over real repositories on this database. Their other collaborators are
        // proxies from unused, which throw on any call, so the test fails if clearing reaches
        // them.
        val clearAllCaches = ClearAllCachesUseCase(
            UnreadEventsRepositoryImpl(db, Dispatchers.IO),
            RecentChatsRepositoryImpl(Dispatchers.IO, unused(), RecentChatsLocalDataSourceRoom(Dispatchers.IO, db.recentChatsDao())),
            ChatEventsRepositoryImpl(ChatEventsLocalDataSourceImpl(Dispatchers.IO, db), unused()),
            RecentCallsRepositoryImpl(
                RecentCallsLocalDataSourceImpl(db.recentCallsDao(), db.recentCallsRemoteKeysDao()),
                RecentCallsRemoteMediator(unused(), unused(), db),
                RecentCallsMapper(unused()),
            ),
        )
        assertTrue(clearAllCaches().isSuccess)

        assertNull(db.chatEventsDao().getLastEventByChatId("bob", false))
        assertEquals(emptyList<RecentChatDbEntity>(), db.recentChatsDao().getRecentChats())
        assertEquals(0, db.unreadEventsDao().getAllUnreadEventsCount())
        assertTrue(db.recentCallsDao().isEmpty())
        assertNull(db.recentCallsRemoteKeysDao().getRemoteKeysById(1))
    }

    @Test
    fun version5DatabaseMigratesAndDropsRecentCallsOnly() = runBlocking(Dispatchers.IO) {
        db.recentCallsDao().insertAll(listOf(RecentCallDs(callId = "c", userLogin = "bob", date = Date(1), isIncoming = true, isVideoCall = false, isSuccessful = true)))
        db.recentCallsRemoteKeysDao().insertAll(listOf(RecentCallRemoteKeysDbEntity(1, null, 2)))
        db.unreadEventsDao().insert(UnreadEventsDbEntity("bob", 1, null))
        // Takes the file path before closing. Plain SQLite then sets the file's user_version to 5,
        // so the next open sees a version 5 database and upgrades it.
        val path = db.openHelper.writableDatabase.path!!
        db.close()
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 5 }

        // After reopening, the recent calls and their keys are gone while the unread count
        // survives: of the data checked, the upgrade from 5 drops only the recent-calls tables.
        db = openThroughDbModule()
        assertTrue(db.recentCallsDao().isEmpty())
        assertNull(db.recentCallsRemoteKeysDao().getRemoteKeysById(1))
        assertEquals(1, db.unreadEventsDao().getUnreadEventsCount("bob"))
    }
}
