package com.cyvalor.features.call

import android.view.View
import android.widget.EditText
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.chat.ChatFragment
import com.cyvalor.features.im.DrawerActivity
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The in-call chat of a server before version 9 (K2): the call screen's Chat opens the chat over the conference's
 * signalling, with a second participant joined through his own account.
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

    private val driver = AppDriver(server.first)

    /** Issue 26.7 and K2: two messages sent within one second both stay in the list. */
    @Test
    fun twoMessagesSentWithinASecondBothShow() { with(driver) {
        val home = home("ann.oldchat@mail.example") as DrawerActivity
        val call = startMeeting(home)
        Member("Bob", "bob.oldchat@mail.example").join(joinParams(call))
        press(call, "Chat")
        val chat = waitFor("the chat") { call.callPanel() as? ChatFragment }.requireView()
        for (text in listOf("first line", "second line")) {
            chat.findViewById<EditText>(R.id.edit_chat_message).setText(text)
            chat.findViewById<View>(R.id.button_send).performClick()
        }
        waitFor("both messages", 20_000) {
            listOf("first line", "second line").all { call.window.decorView.withText(it) != null }.takeIf { it }
        }
    } }
}
