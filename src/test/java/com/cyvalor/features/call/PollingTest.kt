package com.cyvalor.features.call

import com.cyvalor.AppDriver
import androidx.compose.ui.semantics.SemanticsActions
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.features.call.polling.PollingAction
import com.cyvalor.features.call.polling.PollingListFragment
import com.cyvalor.features.im.DrawerActivity
import android.os.Looper
import java.time.Duration
import java.util.Collections
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The meeting's polls (L1-L4) from the call screen's More: the owner's polls (made on the web moderator's page, as
 * the app makes none) listed, voted on and their results.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollingTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** Issue 26.5, L1 and L2: a multi-choice poll with two choices ticked keeps both votes on the server. */
    @Test
    fun aMultiChoiceVoteKeepsBothTickedChoices() { with(driver) {
        val home = home("ann.polls@mail.example") as DrawerActivity
        val call = startMeeting(home)
        val confId = joinParams(call).confId
        val sid = (app as CyvaLorApplication).appComponent.binding<SessionManager>("provideSessionMangerProvider")
            .activeSessionKey()
        val poll = JSONObject(webApi("/service/ext/poll?task=add", listOf("sid" to sid, "confid" to confId,
            "question" to "Which days?", "type" to "multi", "choices[]" to "Monday", "choices[]" to "Tuesday",
            "choices[]" to "Friday"))).getString("id")
        webApi("/service/ext/poll?task=ctrlpoll&act=start", mapOf("sid" to sid, "id" to poll))

        press(call, "More")
        press(popup(), "Polls")
        val polls = waitFor("the polls") { call.callPanel() as? PollingListFragment }
        show(call.window.decorView, "polls") // a Compose list lays out when drawn
        polls.node("Which days?").click()
        show(call.window.decorView, "poll")
        polls.node("Monday").click()
        polls.node("Friday").click()
        polls.node("Vote").click()

        val votes = { JSONObject(webApi("/service/ext/poll?task=plist", mapOf("sid" to sid, "confid" to confId)))
            .getJSONArray("Records").getJSONObject(0).getJSONArray("choices")
            .let { c -> (0 until c.length()).map { c.getJSONObject(it).getString("rating") } } }
        assertEquals(listOf("1", "0", "1"), waitFor("the votes on the server") { votes().takeIf { it != listOf("0", "0", "0") } })
    } }

    /**
     * L4: the moderator's actions (the poll menu's start, finish, restart and delete) reach the server. Compose's menu
     * popup asks for frames without end under Robolectric, so the actions are given to the list's model as the menu
     * gives them.
     */
    @Test
    fun theModeratorsActionsReachTheServer() { with(driver) {
        val call = startMeeting(home("bea.polls@mail.example") as DrawerActivity)
        val poll = JSONObject(api("bea.polls@mail.example", "secret-7", "add", "confid" to joinParams(call).confId,
            "question" to "Lunch?", "type" to "simple", "choices[]" to "Yes", "choices[]" to "No", path = "ext/poll"))
            .getString("id")
        fun state() = serverRows("SELECT open || finished FROM polls WHERE id=?", poll).singleOrNull()
        press(call, "More")
        press(popup(), "Polls")
        val model = waitFor("the polls") { call.callPanel() as? PollingListFragment }.viewModel
        for ((action, expected) in listOf(PollingAction.START to "10", PollingAction.FINISH to "01",
            PollingAction.RESTART to "10", PollingAction.DELETE to null)) {
            val shown = waitFor("the poll in the list") { model.pollingList.firstOrNull { it.id == poll } }
            assertEquals(action, model.getPollingActions(shown).first { it == action })
            model.executeAction(action, shown)
            waitFor("$action on the server") { (state() == expected).takeIf { it } }
            waitFor("the list after $action") { model.pollingList.takeIf { l -> l.none { it.id == poll && it == shown } } }
        }
    } }

    /**
     * L2 with a rating poll and L3: a rating set on a slider reaches the server as a vote for that answer; once the
     * poll is finished, its Results show each answer with its votes.
     */
    @Test
    fun aRatingVoteReachesTheServerAndTheFinishedPollShowsItsResults() { with(driver) {
        val call = startMeeting(home("cat.polls@mail.example") as DrawerActivity)
        val poll = JSONObject(api("cat.polls@mail.example", "secret-7", "add", "confid" to joinParams(call).confId,
            "question" to "Rate the talk", "type" to "rating", "choices[]" to "Sound", "choices[]" to "Slides",
            path = "ext/poll")).getString("id")
        api("cat.polls@mail.example", "secret-7", "ctrlpoll", "id" to poll, path = "ext/poll?act=start")
        press(call, "More")
        press(popup(), "Polls")
        val polls = waitFor("the polls") { call.callPanel() as? PollingListFragment }
        show(call.window.decorView, "rating-polls")
        polls.node("Rate the talk").click()
        show(call.window.decorView, "rating-poll")
        val sliders = polls.requireView().semanticsNodes().filter { SemanticsActions.SetProgress in it.config }
        assertEquals(2, sliders.size)
        sliders[0].config[SemanticsActions.SetProgress].action!!.invoke(7f)
        idle()
        polls.node("Vote").click()
        waitFor("the vote on the server") {
            serverRows("SELECT c.text FROM poll_votes v JOIN poll_choices c ON c.id = v.choice_id WHERE v.poll_id = ?",
                poll).takeIf { it == listOf("Sound") }
        }

        val model = polls.viewModel
        model.executeAction(PollingAction.FINISH, waitFor("the voted poll") { model.pollingList.firstOrNull { it.voted } })
        waitFor("the poll finished") { model.pollingList.firstOrNull { it.state == PollingState.FINISHED } }
        show(call.window.decorView, "rating-finished")
        polls.node(app.getString(R.string.polling_results)).click()
        show(call.window.decorView, "rating-results")
        val texts = call.window.decorView.texts()
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("Sound", "1", "Slides", "0")) >= 0)
        // The screens' transition ends here: one still running when a test ends stalls Compose in the next tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    } }
}
