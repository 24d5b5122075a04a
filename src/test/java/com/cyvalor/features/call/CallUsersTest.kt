package com.cyvalor.features.call

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.repository.calls.GroupCallModule
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.features.call.users.InviteContactsFragmentDialog
import com.cyvalor.R
import com.cyvalor.features.call.users.UserMenuBottomSheet
import com.cyvalor.features.call.users.UsersFilterBottomSheet
import com.cyvalor.features.call.users.UsersFragment
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.SelectChatFragmentDialog
import com.cyvalor.sdk.VMConferenceCall
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import tigase.jaxmpp.core.client.JID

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

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.menuOf(call: CallActivity, name: String): UserMenuBottomSheet {
        waitFor("the people screen") { call.callPanel() as? UsersFragment }
        press(call.window.decorView, name)
        return sheet(call)
    }

    /** The People screen's menu sheet shown last (a participant's or the other options). */
    private fun AppDriver.sheet(call: CallActivity): UserMenuBottomSheet = waitFor("the menu") {
        call.callPanel()!!.childFragmentManager.fragments.filterIsInstance<UserMenuBottomSheet>().lastOrNull()
            ?.takeIf { it.dialog?.isShowing == true }
    }

    /** The item [text] of [call]'s People menu of [name] (a participant or a removed one), pressed. */
    private fun AppDriver.pressInMenuOf(call: CallActivity, name: String, text: String) =
        press(menuOf(call, name).dialog!!.window!!.decorView, text)

    /** The People screen's row of the participant [name], if shown. */
    private fun CallActivity.row(name: String): View? = findViewById<RecyclerView>(R.id.recycler_users).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_user_name)?.text == name }
    }

    private fun CallActivity.inTheList(name: String) = row(name) != null

    /**
     * The People screen's sheets, its invitation list and the chat picker, open when their screen is made again (a
     * rotation): the system makes each again without what its caller gave it, and each closes.
     */
    @Test
    fun openSheetsCloseWhenTheirScreenIsMadeAgain() { with(driver) {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        listOf(UsersFilterBottomSheet("Sort"), UserMenuBottomSheet("Bob", emptyList()),
            InviteContactsFragmentDialog.newInstance(emptyList()) {}, SelectChatFragmentDialog {})
            .forEach { it.show(host.get().supportFragmentManager, null) }
        idle()
        assertEquals(4, host.get().supportFragmentManager.fragments.size)
        host.recreate()
        idle()
        assertEquals(emptyList<Fragment>(), host.get().supportFragmentManager.fragments)
    } }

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

    /**
     * N1 and I7 as the others see them: in Bob's meeting, joined by Bob first (so Kim is no moderator of its room), Bob
     * turns his microphone and camera off, later his microphone on again; his row in Kim's People list follows (a
     * toggle checked is off).
     */
    @Test
    fun anotherParticipantsMicrophoneAndCameraFollowInTheList() { with(driver) {
        val home = home("ann.state@mail.example") as DrawerActivity
        val bob = Member("Bob", "bob.state@mail.example")
        val meeting = bob.meeting("State")
        prepareCallHost()
        val bobs = bob.join(JoinCallParams(web.host, meeting.getString("confid"), meeting.getString("password"), ""))
        waitFor("Bob in the call's room") { bobs.member("mucJoined").takeIf { it == true } }
        val call = joinMeeting(home, meeting.getString("confid"), meeting.getString("password"))
        press(call, "People")
        val offs = { call.row("Bob Tester")?.let { row -> listOf(R.id.toggle_mic, R.id.toggle_video)
            .map { row.findViewById<CompoundButton>(it).isChecked } } }
        waitFor("Bob in the list") { offs() }
        bobs.muteMicrophone(true)
        bobs.muteCamera(true)
        waitFor("Bob's microphone and camera off") { offs()?.takeIf { it == listOf(true, true) } }
        bobs.muteMicrophone(false)
        waitFor("Bob's microphone on again") { offs()?.takeIf { it == listOf(false, true) } }
    } }

    /**
     * N4 and N2: the moderator's menu removes one participant from the meeting, one for a while and one for good;
     * each leaves the call, the one removed for good is on the server's banned list and under Removed, whose menu
     * lets him back in.
     */
    @Test
    fun removedParticipantsLeaveAndTheBannedListLetsThemBackIn() { with(driver) {
        val home = home("ann.ban@mail.example") as DrawerActivity
        val call = startMeeting(home)
        press(call, "People")
        val confId = joinParams(call).confId
        for ((who, action) in listOf("Bob" to R.string.o_kick, "Cid" to R.string.o_banned1, "Dan" to R.string.o_banned2)) {
            Member(who, "${who.lowercase()}.ban@mail.example").join(joinParams(call))
            waitFor("$who in the list") { call.inTheList("$who Tester").takeIf { it } }
            pressInMenuOf(call, "$who Tester", app.getString(action))
            waitFor("$who gone from the call", 20_000) { (!call.inTheList("$who Tester")).takeIf { it } }
        }
        val banned = { serverRows("SELECT username FROM banned WHERE lower(confid)=lower(?)", confId) }
        assertEquals(listOf("Dan Tester"), banned())
        val removed = call.findViewById<View>(R.id.recycler_banned_users)
        waitFor("Dan under Removed") { removed.withText("Dan Tester") }
        pressInMenuOf(call, "Dan Tester", app.getString(R.string.o_unban))
        waitFor("Dan off the server's list") { banned().isEmpty().takeIf { it } }
        waitFor("the Removed list gone") { (!removed.isShown).takeIf { it } }
    } }

    /**
     * The own row's menu item that turns the microphone or camera (as [button] of the call screen shows it, once the
     * row's [toggle] shows the same) the other way: [off] or [on]; the call screen's button once turned.
     */
    private fun AppDriver.turnOwn(call: CallActivity, button: LiveData<Boolean>, toggle: Int, off: Int, on: Int) {
        val wasOn = waitFor("the own row as the call screen", 30_000) {
            button.value?.takeIf { call.row("Kim Tester")?.findViewById<CompoundButton>(toggle)?.isChecked == !it }
        }
        pressInMenuOf(call, "Kim Tester", app.getString(if (wasOn) off else on))
        waitFor("the call screen's button turned") { (button.value == !wasOn).takeIf { it } }
    }

    /**
     * N7, N5 and N6 on the People screen: the own row's menu turns the own microphone and camera, as the call screen's
     * buttons show; the bulk actions reach the other participant (his raised hand lowered, his microphone taken); a
     * contact is invited and gets the invitation over XMPP.
     */
    @Test
    fun bulkActionsInvitationsAndTheOwnRowReachTheCall() { with(driver) {
        val home = home("ann.bulk@mail.example") as DrawerActivity
        val cid = Member("Cid", "cid.bulk@mail.example")
        val invites = LinkedBlockingQueue<String>()
        val contacts = (app as CyvaLorApplication).appComponent.binding<ContactsRepository>("provideContactsRepositoryProvider")
        cid.act {
            binding<MessengerRepository>("provideMessengerRepositoryProvider").connect().getOrThrow()
            binding<MyXmppConnection>("myXmppConnectionProvider").connectionInstance().eventBus.addHandler(
                GroupCallModule.GroupCallInviteHandler.GroupCallInviteCallEvent::class.java,
                object : GroupCallModule.GroupCallInviteHandler {
                    override fun onIncomingCall(userJid: JID, confId: String, confPass: String, topic: String) {
                        invites.add(confId)
                    }
                })
        }
        runBlocking {
            contacts.addContact(cid.login, "Cid Tester").getOrThrow()
            cid.act { binding<ContactsRepository>("provideContactsRepositoryProvider") }
                .applySubscription("ann.bulk@mail.example").getOrThrow()
        }
        waitFor("Cid a contact both ways") { runBlocking { contacts.getMyContacts() }.getOrNull()?.singleOrNull() }
        val call = startMeeting(home)
        val bobs = Member("Bob", "bob.bulk@mail.example").join(joinParams(call))
        press(call, "People")
        waitFor("Bob in the list") { call.inTheList("Bob Tester").takeIf { it } }
        val buttons = ViewModelProvider(call.callScreen())[ActiveCallViewModel::class.java]
        turnOwn(call, buttons.isMicButtonChecked, R.id.toggle_mic, R.string.o_speaker_off, R.string.o_speaker)
        turnOwn(call, buttons.isVideoButtonChecked, R.id.toggle_video, R.string.o_visible_off, R.string.o_visible)
        val options = {
            call.findViewById<View>(R.id.iv_other_options).performClick()
            sheet(call).dialog!!.window!!.decorView
        }

        bobs.letMeSpeak(true)
        waitFor("Bob's hand up") { bobs.myInfo.isSpeakingRequested.takeIf { it } }
        press(options(), app.getString(R.string.users_other_options_menu__lower_all_hands))
        waitFor("Bob's hand lowered") { (!bobs.myInfo.isSpeakingRequested).takeIf { it } }
        press(call, "Turn off all microphones")
        waitFor("Bob's microphone taken") { (!bobs.myInfo.canSpeak()).takeIf { it } }

        press(options(), app.getString(R.string.invite_contact_to_conference))
        val invite = waitFor("the invite dialog") {
            call.callPanel()!!.childFragmentManager.fragments.filterIsInstance<InviteContactsFragmentDialog>()
                .firstOrNull()?.dialog
        }
        pressRow(invite.window!!.decorView, "Cid Tester")
        press(invite.window!!.decorView, "Invite")
        assertEquals(joinParams(call).confId, invites.poll(20, TimeUnit.SECONDS))

    } }
}
