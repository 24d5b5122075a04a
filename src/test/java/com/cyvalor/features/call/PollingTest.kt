package com.cyvalor.features.call

import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.di.binding
import com.cyvalor.features.call.polling.PollingListFragment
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

    private val driver = AppDriver(server.first)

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
}
