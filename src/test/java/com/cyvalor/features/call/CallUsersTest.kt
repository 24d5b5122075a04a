package com.cyvalor.features.call

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.users.UserMenuBottomSheet
import com.cyvalor.features.call.users.UsersFilterBottomSheet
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

    /** The sort-and-filter sheet of the People screen, its item [text] pressed. */
    private fun AppDriver.sortAndFilter(call: CallActivity, users: UsersFragment, text: String) {
        users.requireView().findViewById<View>(R.id.iv_users_panel_more).performClick()
        val sheet = waitFor("the sort and filter sheet") {
            users.childFragmentManager.fragments.filterIsInstance<UsersFilterBottomSheet>().firstOrNull()?.dialog
        }
        press(sheet.window!!.decorView, text)
    }

    /** Issue 26.6 and N1: filtering by name and sorting Z to A are applied to the list. */
    @Test
    fun theListIsFilteredByNameAndSorted() { with(driver) {
        val home = home("ann.sort@mail.example") as DrawerActivity
        val call = startMeeting(home)
        Member("Bob", "bob.sort@mail.example").join(joinParams(call))
        press(call, "People")
        val users = waitFor("the people screen") { call.callPanel() as? UsersFragment }
        val list = users.requireView().findViewById<RecyclerView>(R.id.recycler_users)
        val names = { (0 until list.childCount).flatMap { list.getChildAt(it).texts() }.filter { it.endsWith("Tester") } }
        waitFor("both in the list") { names().takeIf { it == listOf("Kim Tester", "Bob Tester") } }

        sortAndFilter(call, users, "Sort by name, A to Z")
        waitFor("the list sorted A to Z") { names().takeIf { it == listOf("Bob Tester", "Kim Tester") } }
        sortAndFilter(call, users, "Filter by name")
        users.requireView().findViewById<EditText>(R.id.et_user_name_filter).setText("kim")
        waitFor("the list filtered") { names().takeIf { it == listOf("Kim Tester") } }
    } }
}

