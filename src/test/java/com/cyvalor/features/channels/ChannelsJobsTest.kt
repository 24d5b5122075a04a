package com.cyvalor.features.channels

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.im.DrawerActivity
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Channels from the drawer: the user's channels, a channel of the user's own where its posts show, and another
 * user's channel where a post arrives while it is open; the other user acts through the web API.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelsJobsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.channel(login: String, task: String, vararg fields: Pair<String, String>) =
        api(login, "secret-7", task, *fields, path = "apiweb/channel")

    /** The drawer's Channels: the list of the user's channels. */
    private fun AppDriver.mine(home: DrawerActivity): ChannelsMyFragment {
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_channels_my, 0)
        return waitFor("my channels") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelsMyFragment }
    }

    /** The row of [screen]'s list that shows [title], once it shows. */
    private fun AppDriver.row(screen: Fragment, title: String): View = waitFor("the channel '$title'") {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && title in it.texts() }
    }

    /** The channel [title] opened from the drawer's Channels: its posts' list. */
    private fun AppDriver.open(home: DrawerActivity, title: String): RecyclerView {
        row(mine(home), title).performClick()
        val chat = waitFor("the channel") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelChatFragment }
        return chat.requireView().findViewById(R.id.recycler_chat)
    }

    @Test
    fun showsOwnPostsAndPostsArrivingWhileOpen() { with(driver) {
        val home = home("kim.channels@mail.example") as DrawerActivity
        signUpOnTheServer("ned.ray@mail.example", "secret-7", "Ned", "Ray")
        channel("kim.channels@mail.example", "create", "nodeid" to "kims-notes", "title" to "Kim's notes", "description" to "")
        channel("ned.ray@mail.example", "create", "nodeid" to "neds-news", "title" to "Ned's news", "description" to "")
        channel("kim.channels@mail.example", "subscribe", "nodeid" to "neds-news")
        // a title typed with a space at its end is listed with the rest
        channel("kim.channels@mail.example", "create", "nodeid" to "kims-drafts", "title" to "Drafts ", "description" to "")
        row(mine(home), "Drafts ")

        // F4: the user's own post shows in its channel
        val own = open(home, "Kim's notes")
        val chat = home.screenIn(R.id.nav_host_fragment_im)!!.requireView()
        chat.findViewById<EditText>(R.id.edit_message).setText("first post")
        chat.findViewById<View>(R.id.button_send).performClick()
        waitFor("the own post") { own.texts().takeIf { "first post" in it } }
        home.onBackPressedDispatcher.onBackPressed()
        idle()

        // F4: another user's post arrives while the channel is open
        val news = open(home, "Ned's news")
        val posted = JSONObject(channel("kim.channels@mail.example", "retrieveitems", "nodeid" to "kims-notes"))
            .getJSONArray("items").getJSONObject(0).getString("body")
        channel("ned.ray@mail.example", "publish", "nodeid" to "neds-news", "msg" to posted.replace("first post", "breaking"))
        waitFor("the arriving post") { news.texts().takeIf { "breaking" in it } }
    } }

    @Test
    fun browsesSubscribesCreatesAndUnsubscribes() { with(driver) {
        val home = home("kim.browse@mail.example") as DrawerActivity
        signUpOnTheServer("ned.ray@mail.example", "secret-7", "Ned", "Ray")
        channel("ned.ray@mail.example", "create", "nodeid" to "neds-daily", "title" to "Ned's daily", "description" to "")

        // F2: browse from my channels' + button and subscribe
        mine(home).requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val browse = waitFor("the channels to browse") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelsAddFragment }
        row(browse, "Ned's daily").findViewById<View>(R.id.button_subscribe).performClick()
        val mine = waitFor("my channels") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelsMyFragment }
        row(mine, "Ned's daily")

        // F3: create a channel through the browse screen's dialog
        mine.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val add = waitFor("the channels to browse") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelsAddFragment }
        add.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val dialog = waitFor("the new channel dialog") { ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing) } as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_channel_id)!!.setText("kims-own")
        dialog.findViewById<EditText>(R.id.edit_channel_name)!!.setText("Kim's own")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = waitFor("my channels") { home.screenIn(R.id.nav_host_fragment_im) as? ChannelsMyFragment }
        row(again, "Kim's own")

        // F1: my channels' menu unsubscribes
        row(again, "Ned's daily").performLongClick()
        val menu = waitFor("the channel's menu") { ShadowPopupMenu.getLatestPopupMenu() }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        waitFor("Ned's daily gone") { again.requireView().texts().takeIf { "Ned's daily" !in it && "Kim's own" in it } }
    } }
}
