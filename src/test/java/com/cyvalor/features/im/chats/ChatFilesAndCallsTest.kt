package com.cyvalor.features.im.chats

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.features.call.MaterialsTest
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.chat.ChatCommonFragment
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragmentArgs
import com.cyvalor.sdk.chat.MessageMedia
import com.cyvalor.sdk.chat.VmChatMessage
import java.io.ByteArrayInputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import tigase.jaxmpp.core.client.Connector
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.Room
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

/**
 * A chat's files and calls, from the home and a chat opened from the Chats list, with another user of the server:
 * a file sent through the system's picker (C6), one received downloaded and opened (C7), the read mark of the newest
 * message (C11), a message of blanks that sends nothing, and the calls from the chat's menu: 1:1 and a group's (C13).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatFilesAndCallsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.component() = (app as CyvaLorApplication).appComponent

    /** The Chats list from the home's bottom bar, once the server lists [count] chats, and the chat [name] pressed. */
    private fun AppDriver.openChat(home: DrawerActivity, name: String, count: Int = 1): ChatCommonFragment {
        serverListsChats(count)
        home.findViewById<View>(R.id.nav_chats).performClick()
        pressRow(home.window.decorView, name)
        return waitFor("the chat") { home.screenIn(R.id.nav_host_fragment_im) as? ChatCommonFragment }
    }

    /** [peer]'s upload of a file to the chat with [contact], as its web client posts it (chatUpload): its id. */
    private fun AppDriver.upload(peer: AppDriver.Peer, contact: String, name: String, bytes: String): String {
        val part = { field: String, file: String, value: String ->
            "--b\r\nContent-Disposition: form-data; name=\"$field\"$file\r\n\r\n$value\r\n"
        }
        val connection = URL("https://${web.host}/service/apiweb?task=chatUpload").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = TrustManagerProvider(app).sslTrustedContext.socketFactory
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        connection.outputStream.use {
            it.write((part("sid", "", peer.sessionKey) + part("contact", "", contact) + part("groupchat", "", "0") +
                part("filename", "; filename=\"$name\"", bytes) + "--b--\r\n").toByteArray())
        }
        return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() }).getString("id")
    }

    @Test
    fun aFileIsSentThroughThePickerAndOneReceivedDownloadsAndOpensButBlanksSendNothing() { with(driver) {
        val home = home("ann.files@mail.example", first = "Ann") as DrawerActivity
        Robolectric.setupContentProvider(MaterialsTest.Documents::class.java, "test.documents")
        val ben = Peer("ben.files@mail.example", "Ben")
        val ann = "ann.files@mail.example".toBareJid(web.domain).toString()
        val plan = upload(ben, ann, "plan.pdf", "%PDF-plan")
        val planMessage = VmChatMessage.Out.new("ann.files@mail.example", VmText("File", "File"),
            listOf(MessageMedia("plan.pdf", "1", plan))).message()
        ben.send("ann.files@mail.example", planMessage)
        val sent = java.util.concurrent.CopyOnWriteArrayList<Element>()
        component().binding<MyXmppConnection>("myXmppConnectionProvider").connectionInstance().eventBus
            .addHandler(Connector.StanzaSendingHandler.StanzaSendingEvent::class.java) { _, stanza -> sent.add(stanza) }
        val chat = openChat(home, "Ben Tester")
        val window = home.window.decorView
        // The chat opened marks its newest message read (by the message's own id)
        val ack = waitFor("the read mark") { sent.firstNotNullOfOrNull { it.getChildrenNS("ack", "http://www.spiritcorp.com/chat-markers/0") } }
        assertEquals(planMessage.getChildrenNS("origin-id", "urn:xmpp:sid:0").getAttribute("id"), ack.getAttribute("id"))

        // C7: the received file's download button hands the file's address to the system's downloader, which gets it
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val row = generateSequence(waitFor("the received file") { window.withText("plan.pdf") }) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        row.findViewById<View>(R.id.iv_button_download).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = waitFor("the download") { downloads.requestCount.takeIf { it > 0 }?.let { downloads.getRequest(it - 1L) } }
        assertEquals("%PDF-plan", fetch(shadowOf(request).uri.toString()).decodeToString())
        // C7: pressing the file opens it in the attachment viewer
        row.performClick()
        idle()
        assertEquals(AttachmentViewerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // A message of blanks sends nothing; a text with two spaces reaches Ben (its XHTML is XML)
        val edit = chat.requireView().findViewById<EditText>(R.id.edit_message)
        edit.setText("   ")
        chat.requireView().findViewById<View>(R.id.button_send).performClick()
        edit.setText("two  spaces")
        chat.requireView().findViewById<View>(R.id.button_send).performClick()
        waitFor("Ben to get the text") { ben.received.firstOrNull { it.body == "two  spaces" } }

        // C6: the attachment button, the picker's answer: the document is uploaded and Ben gets the message carrying it
        chat.requireView().findViewById<View>(R.id.button_attachments).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val document = Uri.parse("content://test.documents/notes.pdf")
        shadowOf(app.contentResolver).registerInputStream(document, ByteArrayInputStream("%PDF-1".toByteArray()))
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        val file = waitFor("Ben to get the file", 20_000) {
            ben.received.firstNotNullOfOrNull { findFile(it) }
        }
        assertEquals("notes.pdf", file.getAttribute("name"))
        assertEquals(listOf("notes.pdf"), serverRows("SELECT filename FROM chat_files WHERE id=?", file.getAttribute("id")))
        assertTrue("a message of blanks was sent", sent.none { it.name == "message" &&
            it.getFirstChild("body")?.value?.let { body -> body.isNotEmpty() && body.isBlank() } == true })
    } }

    /** The first file element of [element], at any depth. */
    private fun findFile(element: Element): Element? =
        if (element.name == "file" && element.getAttribute("id") != null) element
        else element.children.orEmpty().firstNotNullOfOrNull { findFile(it) }

    @Test
    fun aChatsCallRingsTheContactAndAGroupsCallGoesThroughItsDialogToTheWaitingRoom() { with(driver) {
        val home = home("ann.calls@mail.example", first = "Ann") as DrawerActivity
        val ben = Peer("ben.calls@mail.example", "Ben")
        val ann = "ann.calls@mail.example".toBareJid(web.domain).toString()
        ben.send("ann.calls@mail.example", "call me")
        homeTakesInvitations()
        val group = api("makeRoom", ben.sessionKey, "name" to "Crew", "members[]" to ann).getString("id")
        prepareCallHost()
        val xmpp = component().binding<MyXmppConnection>("myXmppConnectionProvider").connectionInstance()
        // The room is there once Ann, invited, joined it
        waitFor("Ann in the group's room", 20_000) {
            xmpp.getModule(MucModule::class.java).getRoom(group.toGroupBareJid(web.domain))?.takeIf { it.state == Room.State.joined }
        }
        openChat(home, "Ben Tester", 2)
        val navigation = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_im) as NavHostFragment).navController

        // C13 1:1: the chat's video call opens the outgoing call screen and rings Ben
        shadowOf(home).clickMenuItem(R.id.menu_call_video)
        val out = waitFor("the outgoing call") { navigation.currentBackStackEntry?.takeIf { it.destination.id == R.id.nav_calling_out } }
        assertEquals("ben.calls@mail.example" to true, out.arguments!!.getString("login") to out.arguments!!.getBoolean("isVideoCall"))
        waitFor("Ben's ring", 20_000) { ben.received.firstOrNull { it.getChildrenNS("http://www.spiritcorp.com/call/v0")?.isNotEmpty() == true } }

        // C13 group: back to the Chats list, the group's chat, its audio call: the dialog's Call, the waiting room
        while (home.navDestination(R.id.nav_host_fragment_im) != R.id.nav_chats) {
            home.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        pressRow(home.window.decorView, "Crew")
        waitFor("the group's chat") { home.screenIn(R.id.nav_host_fragment_im) as? ChatCommonFragment }
        ben.join(group)
        Thread.sleep(500)
        shadowOf(home).clickMenuItem(R.id.menu_call_no_video)
        val dialog = waitFor("the group call dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val room = waitFor("the waiting room") { navigation.currentBackStackEntry?.takeIf { it.destination.id == R.id.nav_waiting_room } }
        assertEquals("group_$group", WaitingRoomFragmentArgs.fromBundle(room.arguments!!).joinCallParams.confId)
        val propose = waitFor("the group's call at Ben's") { ben.received.firstNotNullOfOrNull {
            it.getFirstChild("propose")?.takeIf { _ -> it.type == StanzaType.groupchat }
        } }
        assertEquals("0", propose.getAttribute("video")) // an audio call
    } }
}
