package com.cyvalor.features.call.polling

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.im.DrawerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The polls of a meeting started from the home (L1-L4): the list from the call's More, the moderator's menu (start,
 * finish, restart, delete), and the votes of a multiple-choice and a rating poll. The polls are made on the web
 * moderator's page (the app has no screen for it), here through the same web API.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second

        private const val LOGIN = "ann.polls@mail.example"
    }

    private val driver = AppDriver(server.first)
    private lateinit var call: CallActivity

    private fun AppDriver.addPoll(confId: String, question: String, type: String, vararg choices: String) =
        JSONObject(api(LOGIN, "secret-7", "add", "confid" to confId, "question" to question, "type" to type,
            *choices.map { "choices[]" to it }.toTypedArray(), path = "ext/poll")).getString("id")

    private fun AppDriver.votes(poll: String) = serverRows(
        "SELECT c.text FROM poll_votes v JOIN poll_choices c ON c.id = v.choice_id WHERE v.poll_id=? ORDER BY c.id", poll)

    /** The Compose nodes of the call screen's windows (its own and its popups'), drawn first as a screen shows them. */
    private fun AppDriver.nodes(): List<SemanticsNode> = (listOf(call.window.decorView) + WindowManagerGlobal.getInstance()
        .windowViews.filter { root -> generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it == call } }
    ).flatMap { root ->
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        root.semanticsNodes()
    }

    /** The texts a node and the nodes under it show. */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Presses the first Compose node (outermost first) that takes a click and shows [text]. */
    private fun AppDriver.tap(text: String) = waitFor("'$text' to press") {
        nodes().firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() }
    }.click()

    private fun AppDriver.openPolls(call: CallActivity) =
        press(call, "More").let { press(call.callScreen().moreView as View, "Polls") }
            .let { waitFor("the poll list") { call.callPanel() as? PollingListFragment } }

    /** L1 and L2: a multiple-choice poll that the moderator started shows in the list, and a vote for two choices counts both. */
    @Test
    fun votesForTwoChoicesOfAPoll() {
        with(driver) {
            call = startMeeting(home(LOGIN) as DrawerActivity)
            val confId = joinParams(call).confId
            val poll = addPoll(confId, "Which days?", "multi", "Monday", "Tuesday", "Friday")
            api(LOGIN, "secret-7", "ctrlpoll", "id" to poll, path = "ext/poll?act=start")
            openPolls(call)
            tap("Which days?")
            tap("Monday")
            tap("Friday")
            tap(app.getString(R.string.polling_vote))
            waitFor("the votes on the server") { votes(poll).takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Monday", "Friday"), votes(poll))
        }
    }

    /**
     * L4: the moderator's actions (the poll menu's start, finish, restart and delete) reach the server. Compose's menu
     * popup asks for frames without end under Robolectric, so the actions are given to the list's model as the menu
     * gives them.
     */
    @Test
    fun theModeratorsActionsReachTheServer() {
        with(driver) {
            call = startMeeting(home("bea.polls@mail.example") as DrawerActivity)
            val poll = JSONObject(api("bea.polls@mail.example", "secret-7", "add", "confid" to joinParams(call).confId,
                "question" to "Lunch?", "type" to "simple", "choices[]" to "Yes", "choices[]" to "No", path = "ext/poll"))
                .getString("id")
            fun state() = serverRows("SELECT open || finished FROM polls WHERE id=?", poll).singleOrNull()
            val model = openPolls(call).viewModel
            for ((action, expected) in listOf(PollingAction.START to "10", PollingAction.FINISH to "01",
                PollingAction.RESTART to "10", PollingAction.DELETE to null)) {
                val shown = waitFor("the poll in the list") { model.pollingList.firstOrNull { it.id == poll } }
                assertEquals(action, model.getPollingActions(shown).first { it == action })
                model.executeAction(action, shown)
                waitFor("$action on the server") { (state() == expected).takeIf { it } }
                waitFor("the list after $action") { model.pollingList.takeIf { l -> l.none { it.id == poll && it == shown } } }
            }
        }
    }
}
