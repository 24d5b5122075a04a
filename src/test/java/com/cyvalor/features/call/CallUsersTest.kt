package com.cyvalor.features.call

import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.users.UserMenuBottomSheet
import com.cyvalor.features.call.users.UsersFragment
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.sdk.VMConferenceCall
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The People screen of a meeting started from the home (N1-N7): the participants, the per-user menu, ban and kick,
 * the banned list, the bulk actions, inviting contacts and the own microphone and camera, with a second participant
 * joining through his own account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallUsersTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    private val driver = AppDriver(server.first)

    private fun AppDriver.menuOf(call: CallActivity, name: String): UserMenuBottomSheet {
        val users = waitFor("the people screen") { call.callPanel() as? UsersFragment }
        press(call.window.decorView, name)
        return waitFor("the menu of $name") {
            users.childFragmentManager.fragments.filterIsInstance<UserMenuBottomSheet>().firstOrNull()?.takeIf { it.dialog != null }
        }
    }

    /** N3 (and issue 26.1: the sheet is shown by the People screen): a moderator takes the other's microphone. */
    @Test
    fun theModeratorsMenuTurnsTheOthersMicrophoneOff() { with(driver) {
        val home = home("ann.users@mail.example") as DrawerActivity
        val call = startMeeting(home)
        val bob = Member("Bob", "bob.users@mail.example")
        val bobs: VMConferenceCall = bob.join(joinParams(call))
        press(call, "People")
        val menu = menuOf(call, "Bob Tester")
        press(menu.dialog!!.window!!.decorView, app.getString(R.string.o_speaker_off))
        waitFor("Bob's microphone taken") { (!bobs.myInfo.canSpeak()).takeIf { it } }
    } }
}
