package com.cyvalor.features.im.chats

import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.di.binding
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.chat.ChatCommonFragment
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowPopupMenu
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.core.client.xmpp.modules.muc.Room

/**
 * The chats as a user has them from the home, with other users of the same server writing to them: the Chats list
 * (C1), a chat's history (C3), starring its contact (C12), forwarding a message to another chat (C9), and a group
 * another user made (B3).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatsFromHomeTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.component() = (app as CyvaLorApplication).appComponent

    /** Waits for [texts] to show in [root]; on a timeout, says what showed. */
    private fun AppDriver.waitForTexts(root: View, vararg texts: String) = try {
        waitFor(texts.joinToString()) { root.texts().takeIf { it.containsAll(texts.toList()) } }
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; shown: ${root.texts()}")
    }

    private fun AppDriver.chatScreen(home: DrawerActivity) =
        waitFor("the chat") { home.screenIn(R.id.nav_host_fragment_im) as? ChatCommonFragment }

    @Test
    fun chatsOthersWroteAreListedAndOpenWithTheirHistoryToStarAndForwardFrom() { with(driver) {
        val home = home("ann.chats@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.chats@mail.example", "Ben")
        val cat = Peer("cat.chats@mail.example", "Cat")
        runBlocking {
            component().binding<ContactsRepository>("provideContactsRepositoryProvider")
                .addContact(ben.login, "Ben Tester").getOrThrow()
        }
        // Two messages within one second, before the chat is opened
        homeTakesNewMessages()
        ben.send("ann.chats@mail.example", "hello ann")
        Thread.sleep(30)
        ben.send("ann.chats@mail.example", "are you there")
        cat.send("ann.chats@mail.example", "hi from cat")
        serverListsChats(2)

        // C1: the Chats list, each chat with its unread messages
        home.findViewById<View>(R.id.nav_chats).performClick()
        val window = home.window.decorView
        waitForTexts(window, "Ben Tester", "Cat Tester", "2")

        // C3: Ben's chat opens with both messages
        pressRow(window, "Ben Tester")
        chatScreen(home)
        waitForTexts(window, "hello ann", "are you there")

        // C12: Star in the chat's menu stars Ben, a second press unstars him
        shadowOf(home).clickMenuItem(R.id.menu_star)
        waitFor("starred") { window.withText("Ben Tester starred") }
        shadowOf(home).clickMenuItem(R.id.menu_star)
        waitFor("unstarred") { window.withText("Ben Tester unstarred") }

        // C9: a message forwarded to Cat's chat, chosen in the forward dialog's list
        pressRow(window, "hello ann")
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_forward))
        val dialog = waitFor("the forward dialog") {
            chatScreen(home).childFragmentManager.fragments.filterIsInstance<SelectChatFragmentDialog>().firstOrNull()?.dialog
        }
        val chats = dialog.window!!.decorView
        waitFor("the chats in the dialog") { chats.withText("Cat Tester") }
        assertTrue("the list has a height", dialog.findViewById<RecyclerView>(R.id.recycler).height > 0)
        pressRow(chats, "Cat Tester")
        waitFor("the forwarded message at Cat's") { cat.received.firstOrNull { it.body == "Forwarded" } }
    } }

    @Test
    fun aGroupAnotherUserMadeIsJoinedAndListedWithItsMessages() { with(driver) {
        val home = home("ann.groups@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.groups@mail.example", "Ben")
        val ann = "ann.groups@mail.example".toBareJid(web.domain).toString()
        homeTakesInvitations()
        val group = api("makeRoom", ben.sessionKey, "name" to "Team", "members[]" to ann).getString("id")

        // B3: the room's invitation, and the app joins it
        val xmpp = component().binding<MyXmppConnection>("myXmppConnectionProvider").connectionInstance()
        waitFor("Ann in the group's room", 20_000) {
            xmpp.getModule(MucModule::class.java).getRoom(group.toGroupBareJid(web.domain))?.takeIf { it.state == Room.State.joined }
        }
        ben.join(group)
        Thread.sleep(500)
        ben.send(group, "hello team", group = true)
        serverListsChats(1)

        // C1 and C3 for a group: listed under its name, its messages in it
        home.findViewById<View>(R.id.nav_chats).performClick()
        val window = home.window.decorView
        pressRow(window, "Team")
        chatScreen(home)
        waitForTexts(window, "hello team")
    } }

    @Test
    fun aSharedLocationOpensTheMapAndTheContactCardItsChatFiles() { with(driver) {
        val home = home("ann.places@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.places@mail.example", "Ben")
        val location = Message.create().apply {
            body = "Location"
            addChild(ElementFactory.create("reference", null, "urn:xmpp:reference:0").apply {
                setAttribute("type", "data")
                addChild(ElementFactory.create("location", null, "http://www.spiritcorp.com/location-sharing/v0").apply {
                    setAttribute("lat", "55.75")
                    setAttribute("lng", "37.62")
                })
            })
        }
        ben.send("ann.places@mail.example", location)
        serverListsChats(1)
        home.findViewById<View>(R.id.nav_chats).performClick()
        val window = home.window.decorView
        pressRow(window, "Ben Tester")
        val chat = chatScreen(home)

        // C14: the location's preview opens the map
        val preview = waitFor("the location's preview") { chat.requireView().findViewById<View>(R.id.iv_preview)?.takeIf { it.isShown } }
        preview.performClick()
        waitFor("the map") { chat.childFragmentManager.findFragmentByTag("Maps") }

        // C14: the contact card's "Media and files" lists the chat's files
        shadowOf(home).clickMenuItem(R.id.menu_info)
        press(home, "Media and files")
        waitFor("the chat's files") { home.navDestination(R.id.nav_host_fragment_im).takeIf { it == R.id.nav_chat_files } }
    } }

    @Test
    fun aNewChatWithAContactIsReadSendsTextsAndSecretsShowsTypingAndDeletes() { with(driver) {
        val home = home("ann.talk@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.talk@mail.example", "Ben")
        runBlocking {
            component().binding<ContactsRepository>("provideContactsRepositoryProvider")
                .addContact(ben.login, "Ben Tester").getOrThrow()
        }
        for (answer in listOf(StanzaType.subscribed, StanzaType.subscribe)) { // Ben takes Ann as a contact too
            ben.xmpp.send(Stanza.createPresence().apply { type = answer; to = JID.jidInstance("ann.talk@mail.example".toBareJid(web.domain)) })
        }
        ben.send("ann.talk@mail.example", "hi ann")
        serverListsChats(1)

        // C2: Chats, the new-chat button, the contact
        home.findViewById<View>(R.id.nav_chats).performClick()
        val window = home.window.decorView
        waitFor("the new-chat button") { window.findViewById<View>(R.id.floating_action_button) }.performClick()
        idle()
        pressRow(window, "Ben Tester")
        val chat = chatScreen(home)

        // C11: the message shown is read, and the server counts nothing unread
        waitForTexts(window, "hi ann")
        waitFor("the chat read on the server") {
            serverListsChats(1).getJSONObject(0).takeIf { it.getInt("unread") == 0 }
        }

        // C4: a text sent
        val edit = chat.requireView().findViewById<EditText>(R.id.edit_message)
        edit.setText("hello ben")
        chat.requireView().findViewById<View>(R.id.button_send).performClick()
        waitFor("Ben to get the text") { ben.received.firstOrNull { it.body == "hello ben" } }
        // C4: a reply to Ben's message, quoting it
        pressRow(window, "hi ann")
        val actions: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(actions).onMenuItemClickListener.onMenuItemClick(actions.menu.findItem(R.id.action_reply))
        edit.setText("yes")
        chat.requireView().findViewById<View>(R.id.button_send).performClick()
        waitFor("Ben to get the reply") { ben.received.firstOrNull { it.body == "yes" && it.getFirstChild("quote") != null } }

        // C10: Ben typing shows in the chat's subtitle
        ben.send("ann.talk@mail.example", Message.create().apply {
            addChild(ElementFactory.create("composing", null, "http://jabber.org/protocol/chatstates"))
        })
        waitFor("Ben typing") { home.supportActionBar?.subtitle?.takeIf { it == app.getString(R.string.chat_status_user_typing) } }

        // C5: the secret chat sends the text encrypted and shows the secret messages (the plain ones again once left)
        val secret = shadowOf(home).optionsMenu.findItem(R.id.menu_secret_chat)
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, secret)
        edit.setText("our secret")
        chat.requireView().findViewById<View>(R.id.button_send).performClick()
        waitFor("Ben to get the secret") { ben.received.firstOrNull { it.getFirstChild("encrypted") != null } }
        assertTrue(ben.received.none { it.body == "our secret" })
        waitForTexts(window, "our secret")
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, secret)
        waitForTexts(window, "hi ann", "hello ben")

        // C8: Ann deletes her message
        pressRow(window, "hello ben")
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_delete))
        waitFor("the message gone") { window.withText("hello ben")?.let { null } ?: true }
    } }
}
