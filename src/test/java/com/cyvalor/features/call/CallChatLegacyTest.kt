package com.cyvalor.features.call

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.chat.ChatFragment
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

/**
 * The in-call chat of a server before version 9 (K2, K3): the call screen's Chat opens the chat over the conference's
 * signalling, with a second participant joined through his own account; his messages are counted on the Chat button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallChatLegacyTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /**
     * K3, issue 26.7 and K2: the other's message while the chat is closed shows as a count on the Chat button, which
     * the opened chat clears; two messages sent within one second both stay in the list.
     */
    @Test
    fun theOthersMessageIsCountedAndTwoOwnMessagesSentWithinASecondBothShow() { with(driver) {
        val home = home("ann.oldchat@mail.example") as DrawerActivity
        val call = startMeeting(home)
        val bobs = Member("Bob", "bob.oldchat@mail.example").join(joinParams(call))
        bobs.sendMessage(null, "hello from Bob")
        val badge = call.findViewById<TextView>(R.id.text_msg_counter)
        assertEquals("1", waitFor("the count on Chat", 20_000) { badge.takeIf { it.isShown }?.text?.toString() })
        press(call, "Chat")
        val chat = waitFor("the chat") { call.callPanel() as? ChatFragment }.requireView()
        waitFor("Bob's message in the chat") { chat.withText("hello from Bob") }
        waitFor("the count cleared") { (!badge.isShown).takeIf { it } }
        for (text in listOf("first line", "second line")) {
            chat.findViewById<EditText>(R.id.edit_chat_message).setText(text)
            chat.findViewById<View>(R.id.button_send).performClick()
        }
        waitFor("both messages", 20_000) {
            listOf("first line", "second line").all { call.window.decorView.withText(it) != null }.takeIf { it }
        }
    } }
}
