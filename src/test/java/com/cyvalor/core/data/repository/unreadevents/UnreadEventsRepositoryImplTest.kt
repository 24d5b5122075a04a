/*
 * Runs UnreadEventsRepositoryImpl against the Room database that DbModule.provideAppDatabase
 * builds. It checks that counts add up per chat, sum across chats, and clear for one chat or for
 * all. The database is opened with the test instance and closed after the test.
 */
package com.cyvalor.core.data.repository.unreadevents

import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.di.modules.DbModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The unread counts behind the chat list, the badge and the notifications, kept in the app's
 * Room database as DbModule opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnreadEventsRepositoryImplTest {

    private val database = DbModule().provideAppDatabase(ApplicationProvider.getApplicationContext())
    private val repository = UnreadEventsRepositoryImpl(database, Dispatchers.IO)

    @After
    fun close() = database.close()

    @Test
    fun countsAddUpByChatAndClear() = runBlocking {
        // Two increments for alice give 2, and setting team to 5 makes the total 2 + 5 = 7.
        // Clearing alice then leaves 5.
        repository.incrementUnreadEventsCount("alice", "m1")
        repository.incrementUnreadEventsCount("alice", "m2")
        repository.setUnreadEventsCount("team", 5)

        assertEquals(2, repository.getUnreadEventsCount("alice"))
        assertEquals(7, repository.getAllUnreadEventsCount())
        assertEquals(7, repository.getAllUnreadEventsCountFlow().first())

        repository.clearUnreadEventsCount("alice")
        assertEquals(0, repository.getUnreadEventsCountFlow("alice").first())
        assertEquals(5, repository.getAllUnreadEventsCount())

        repository.clearAllUnreadEvents()
        assertEquals(0, repository.getAllUnreadEventsCount())
    }
}
