/*
 * Tests RecentChatsViewModel against fake repositories built as dynamic proxies, with no real
 * server or storage behind it. Shared flows (each chat's last event, Bob's unread count) and the
 * update counter and result live in the test instance, so each test gets fresh state and changes
 * it to drive the view model. The first test checks the list's order and live updates, the second
 * checks the diff callback's moves and row changes, and the third checks a failing refresh.
 */
package com.cyvalor.features.im.chats

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.repository.TypingRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecentChatsViewModelTest {

    /**
     * An interface whose named members answer from [answers]; any other member is not called. A
     * member returning Result has a mangled name and hands its value back unboxed, a failure thrown
     * (unchecked, so that the proxy passes it on as it is).
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        // A name given twice keeps the last answer, because toMap keeps the later pair.
        val byName = answers.toMap()
        // Every interface call lands in this handler, so the fake needs no class of its own per
        // repository.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val name = method.name.substringBefore('-')
            // A call with no arguments passes null for args, so an empty array is passed on
            // instead.
            val answer = (byName[name] ?: error("$name not expected"))(args ?: emptyArray())
            if (name != method.name) (answer as Result<*>).getOrThrow() else answer
        } as T
    }

    /**
     * The time gives both the event's date and its text, so a test can tell events apart by the
     * millisecond value.
     */
    private fun message(chatId: String, time: Long) =
        SimpleChatEvent.Message(chatId, false, Date(time), "m$time", "", true, "text $time")

    /**
     * Carol has no entry here, so her chat gets an empty flow and never has a last event.
     */
    private val lastEvents = mapOf(
        "anna" to MutableStateFlow(message("anna", 1_000)),
        "bob" to MutableStateFlow(message("bob", 2_000)),
    )
    /**
     * Only Bob's chat reads this flow; the other chats get a fixed 0.
     */
    private val unread = MutableStateFlow(0)
    /**
     * Counts the calls to getRecentChats, so a test can check that one refresh ran exactly one
     * update.
     */
    private var updates = 0
    private var updateResult: Result<List<SimpleRecentChat>> = Result.success(emptyList())

    /**
     * The view model is built from real use cases over the fakes, so their ordering and combining
     * run as they do in the app.
     */
    private fun viewModel(): RecentChatsViewModel {
        val chats = listOf(
            SimpleRecentChat("Anna", "anna", false, 0),
            SimpleRecentChat("Bob", "bob", false, 0),
            SimpleRecentChat("Carol", "carol", false, 0),
        )
        val recentChats = fake<RecentChatsRepository>(
            "getRecentChatsFlow" to { _ -> Result.success(flowOf(chats)) },
            // The update takes a while, as a server request does, so the progress can be seen.
            "getRecentChats" to { _ -> updates++; Thread.sleep(200); updateResult },
        )
        val chatEvents = fake<ChatEventsRepository>(
            "subscribeLastEventByChatId" to { args -> Result.success<Flow<SimpleChatEvent>>(lastEvents[args[0]] ?: emptyFlow()) },
        )
        val unreadEvents = fake<UnreadEventsRepository>(
            "getUnreadEventsCountFlow" to { args -> if (args[0] == "bob") unread else flowOf(0) },
        )
        val typing = fake<TypingRepository>("getTypingUsersFlow" to { _ -> Result.success(MutableStateFlow(emptyList<String>())) })
        val contacts = fake<ContactsRepository>(
            "getContactStatusFlow" to { _ -> Result.success(flowOf(ContactStatus.AVAILABLE)) },
        )
        // Dispatchers.Unconfined runs the view model's work on the calling thread until it first
        // suspends.
        return RecentChatsViewModel(
            Dispatchers.Unconfined,
            UpdateRecentChatsUseCase(recentChats, chatEvents),
            GetRecentChatsFlowUseCase(recentChats),
            SubscribeLastChatEventUseCase(chatEvents),
            SubscribeTypingUsersUseCase(typing, contacts),
            SubscribeContactStatusUseCase(contacts),
            SubscribeUnreadEventsCountUseCase(unreadEvents),
        )
    }

    /**
     * The timeout makes a list that never matches fail after five seconds instead of hanging the
     * test.
     */
    private suspend fun Flow<List<RecentChatItem>>.firstWhere(check: (List<RecentChatItem>) -> Boolean) =
        withTimeout(5_000) { first(check) }

    @Test
    fun newestEventFirstAndChatsWithoutEventsLast() = runBlocking {
        val chats = viewModel().recentChats

        // Waits until both Anna and Bob have their events; Bob's 2000 ms is newer than Anna's 1000
        // ms, and Carol, with none, goes last.
        val ids = chats.firstWhere { list -> list.count { it.lastEvent != null } == 2 }.map { it.chatId }
        assertEquals(listOf("bob", "anna", "carol"), ids)

        // A new message in Anna's chat moves it to the top; Bob's unread count follows its flow.
        lastEvents.getValue("anna").value = message("anna", 3_000)
        // Anna's new event at 3000 ms is newer than Bob's 2000 ms, so she should move to the top.
        unread.value = 4
        // (each chat's status comes by a flow of its own, so it may come after the rest)
        val updated = chats.firstWhere { list ->
            list.first().let { it.chatId == "anna" && it.status != null } && list.any { it.unreadEventsCount == 4 }
        }
        // Bob's 2000 ms and Carol's missing event keep them in second and third place.
        assertEquals(listOf("anna", "bob", "carol"), updated.map { it.chatId })
        assertEquals(ContactStatus.AVAILABLE, updated.first().status)
    }

    @Test
    fun theDiffMovesAReorderedChatAndChangesItsRow() {
        val anna = RecentChatItem("anna", "Anna", false, message("anna", 1_000))
        val bob = RecentChatItem("bob", "Bob", false, message("bob", 2_000))
        val newer = anna.copy(lastEvent = message("anna", 3_000), unreadEventsCount = 1)
        // Sorting below makes the check independent of the order in which DiffUtil dispatches its
        // events.
        val events = mutableListOf<String>()
        // The true argument asks DiffUtil to detect moves; without it, Anna's change of place
        // would show as a removal and an insertion.
        DiffUtil.calculateDiff(RecentChatsDiffUtilCallback(listOf(bob, anna), listOf(newer, bob)), true)
            .dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) { events += "insert" }
                override fun onRemoved(position: Int, count: Int) { events += "remove" }
                override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move" }
                override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change" }
            })
        // The same chat is moved and redrawn, never removed and inserted again.
        assertEquals(listOf("change", "move"), events.sorted())
        // A group and a personal chat under one id are different rows.
        assertFalse(RecentChatsDiffUtilCallback(listOf(anna), listOf(anna.copy(isGroup = true))).areItemsTheSame(0, 0))
    }

    @Test
    fun refreshShowsProgressWhileUpdatingAndReportsAFailure() {
        val viewModel = viewModel()
        // The failure is set before the refresh so that the slow update returns it.
        updateResult = Result.failure(IllegalStateException("offline"))

        val progress = mutableListOf<Boolean>()
        // Collecting on an Unconfined scope records each progress value as it is set, including
        // the short true.
        val watch = viewModel.showProgress.onEach { progress += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        viewModel.onRefresh()
        // The loop ends once progress has been shown and hidden again, after the 200 ms update.
        waitFor { progress.contains(true) && !viewModel.showProgress.value }
        watch.cancel()

        assertTrue(progress.contains(true))

        assertEquals(1, updates)
        // Only the message is checked, since the failure's exact type and wrapping are left to the
        // view model.
        assertTrue(viewModel.failure.value.toString().contains("offline"))
    }

    /**
     * The loop returns when done holds or after five seconds, without throwing, so the assertions
     * that follow decide the result.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling the main looper runs posted work, such as state updates, that would otherwise
            // wait on Robolectric's paused looper.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
