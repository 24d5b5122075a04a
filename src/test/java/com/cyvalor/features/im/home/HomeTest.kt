package com.cyvalor.features.im.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.di.binding
import com.cyvalor.features.im.DrawerActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The messenger's home (B2, B4, B5) as a user has it, with other users of the same server writing, calling and being called. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    @Test
    fun theHomeListsTheRecentCalls() { with(driver) {
        val home = home("ann.home@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.home@mail.example", "Ben")
        Peer("cat.home@mail.example", "Cat")
        val ann = (app as CyvaLorApplication).appComponent.binding<SessionManager>("provideSessionMangerProvider")
            .activeSessionKey()
        // Ben calls Ann, Ann calls Cat
        api("getP2PConf", ben.sessionKey, "contact" to "ann.home@mail.example")
        api("getP2PConf", ann, "contact" to "cat.home@mail.example")

        // Back to the home from another tab: its recent calls, newest first
        home.findViewById<View>(R.id.nav_chats).performClick()
        home.findViewById<View>(R.id.nav_home).performClick()
        val window = home.window.decorView
        val calls = waitFor("both calls on the home") { // the home reloads them a second after it shows
            pace() // the frames that lay the list out
            window.findViewById<RecyclerView>(R.id.recycler_recent).takeIf { it.isShown && it.height > 0 && it.childCount == 2 }
        }
        show(window, "home-recent-calls")
        assertEquals(listOf("Cat Tester", "Ben Tester"), // by their names (their vCards)
            (0 until calls.childCount).flatMap { calls.getChildAt(it).texts() }.map { it.replace('\n', ' ') })
    } }

    @Test
    fun theHomeBadgesUnreadMessagesAndItsDrawerSetsMyStatus() { with(driver) {
        val home = home("ann.badge@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.badge@mail.example", "Ben")

        // B2: a contact's messages counted on the bottom bar's Chats
        homeTakesNewMessages()
        ben.send("ann.badge@mail.example", "one")
        ben.send("ann.badge@mail.example", "two")
        val bar = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        waitFor("the unread badge") { bar.getBadge(R.id.nav_chats)?.takeIf { it.number == 2 } }

        // B4: the drawer's status, Away chosen
        val header = home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        header.findViewById<View>(R.id.text_status).performClick()
        val away = header.findViewById<TextView>(R.id.button_away)
        away.performClick()
        waitFor("Away shown") { header.findViewById<TextView>(R.id.text_status).text.takeIf { it == away.text } }
    } }
}
