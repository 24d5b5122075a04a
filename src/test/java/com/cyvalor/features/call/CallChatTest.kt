package com.cyvalor.features.call

import android.widget.EditText
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.features.call.chat.CallChatNewFragment
import com.cyvalor.features.im.DrawerActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The in-call chat of a version-9 server (K1): the call screen's Chat opens the new chat over the meeting's MUC
 * room, where a message goes to the other participant (joined through his own account).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallChatTest {

    companion object {
        private val server = AppDriver.oneServer("version=9.0.0")

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** Issue 26.2 and K1: the new chat on a version-9 server; a message reaches the other and shows in the list. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun theNewChatOfAVersion9ServerCarriesAMessageToTheOther() { with(driver) {
        val home = home("ann.chat@mail.example") as DrawerActivity
        val call = startMeeting(home)
        val params = joinParams(call)
        val bob = Member("Bob", "bob.chat@mail.example")
        bob.join(params)
        val bobs = bob.act { binding<CallRepository>("provideCallRepositoryProvider") }
        val received = GlobalScope.async {
            runBlocking {
                bobs.subscribeChatMessagesNew("conf_" + params.confId.lowercase()).getOrThrow()
                    .first { it is ChatEvent.Message }
            }
        }

        press(call, "Chat")
        val chat = waitFor("the new chat") { call.callPanel() as? CallChatNewFragment }
        chat.requireView().findViewById<EditText>(R.id.edit_message).setText("hello from Ann")
        chat.requireView().findViewById<android.view.View>(R.id.button_send).performClick()
        waitFor("the message at Bob's", 20_000) { received.takeIf { it.isCompleted }?.getCompleted() }
        waitFor("the message in the list", 20_000) { call.window.decorView.withText("hello from Ann") }
    } }
}
