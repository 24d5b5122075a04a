package com.cyvalor.features.im.groups

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.chat.ChatCommonFragment
import com.cyvalor.features.im.contacts.ContactAddFragment
import com.cyvalor.features.im.contacts.ContactsFragment
import com.cyvalor.features.im.contacts.SelectContactsFragment
import com.cyvalor.features.im.groups.details.GroupDetailsFragment
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Groups from the home: made from the contacts hub's + button with contacts picked by name, listed in the GROUPS tab,
 * their details with the members (removed by the owner), deleted by the owner or left by a member; other users act
 * through the web API.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the details' member list gets its rows below the actions
class GroupsJobsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.screen(home: DrawerActivity) = home.screenIn(R.id.nav_host_fragment_im)

    private fun AppDriver.contacts(home: DrawerActivity): ContactsFragment {
        home.findViewById<View>(R.id.nav_contacts).performClick()
        return waitFor("the contacts hub") { screen(home) as? ContactsFragment }
    }

    /** The GROUPS tab of the contacts hub. */
    private fun AppDriver.groups(hub: ContactsFragment): Fragment {
        hub.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.view.performClick()
        return waitFor("the GROUPS tab") {
            hub.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.isResumed && it.view?.isShown == true }
        }
    }

    /** The row of [list] that shows [text], once it shows. */
    private fun AppDriver.row(list: RecyclerView, text: String): View = waitFor("the row '$text'") {
        pace() // the frames that lay the list out
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && text in it.texts() }
    }

    private fun AppDriver.search(home: DrawerActivity, text: String) {
        val search = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun AppDriver.confirm() {
        waitFor("the dialog") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The group's details, opened from the GROUPS tab's row [name], with its members' count shown. */
    private fun AppDriver.details(home: DrawerActivity, name: String, members: Int): GroupDetailsFragment {
        val groups = groups(contacts(home))
        val list = groups.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertTrue(row(list, name).texts().contains("%02d Members".format(members)))
        row(list, name).performClick()
        return waitFor("the group's details") {
            (screen(home) as? GroupDetailsFragment)?.takeIf {
                app.getString(R.string.members_, members.toString()) in it.requireView().texts()
            }
        }
    }

    /** After leaving or deleting: Chats, from where the bottom bar's Contacts opens the hub without the group. */
    private fun AppDriver.goneToChats(home: DrawerActivity, name: String) {
        waitFor("Chats") { home.navDestination(R.id.nav_host_fragment_im)?.takeIf { it == R.id.nav_chats } }
        val groups = groups(contacts(home))
        assertEquals(R.id.nav_contacts, home.navDestination(R.id.nav_host_fragment_im))
        waitFor("the group gone") { groups.requireView().texts().takeIf { name !in it } }
    }

    @Test
    fun createsAGroupOfPickedContactsRemovesAMemberAndDeletesIt() { with(driver) {
        val home = home("kim.groups@mail.example") as DrawerActivity
        val others = listOf(otherUser("lee.park@mail.example", "Lee", "Park"), otherUser("mia.stone@mail.example", "Mia", "Stone"))
        val contacts = (app as CyvaLorApplication).appComponent.binding<ContactsRepository>("provideContactsRepositoryProvider")
        runBlocking {
            contacts.addContact("lee.park@mail.example", "Lee Park").getOrThrow()
            contacts.addContact("mia.stone@mail.example", "Mia Stone").getOrThrow()
            for (other in others) {
                other.binding<ContactsRepository>("provideContactsRepositoryProvider").applySubscription("kim.groups@mail.example")
            }
        }
        waitFor("both mutual contacts") {
            runBlocking { contacts.getMyContacts("", emptyList(), true) }.getOrNull()?.takeIf { it.size == 2 }
        }

        // E2: the hub's + button, Create group, its name, the contacts picked by name (D8)
        contacts(home).requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val add = waitFor("the user search") { screen(home) as? ContactAddFragment }
        add.requireView().findViewById<View>(R.id.button_create_group).performClick()
        val create = waitFor("the new group") { screen(home) as? CreateGroupFragment }
        create.requireView().findViewById<EditText>(R.id.edGroupName).setText("Team One")
        create.requireView().findViewById<View>(R.id.btnProceed).performClick()
        val pick = waitFor("the contacts to pick") { screen(home) as? SelectContactsFragment }
        val candidates = pick.requireView().findViewById<RecyclerView>(R.id.recycler_contacts)
        for (name in listOf("Lee Park", "Mia Stone")) {
            search(home, name.substringBefore(' '))
            row(candidates, name).performClick()
        }
        pick.requireView().findViewById<View>(R.id.button_create_group).performClick()

        // The new group's chat, under the group's name, with its members by name
        waitFor("the group's chat") { screen(home) as? ChatCommonFragment }
        assertEquals("Team One", home.supportActionBar!!.title)
        waitFor("the members named") {
            home.supportActionBar!!.subtitle?.split(", ")?.takeIf { it.toSet() == setOf("Kim Tester", "Lee Park", "Mia Stone") }
        }
        home.onBackPressedDispatcher.onBackPressed()
        idle()

        // E1, E3: the GROUPS tab and the details list all members; the owner removes one
        val details = details(home, "Team One", 3)
        val members = details.requireView().findViewById<RecyclerView>(R.id.recycler)
        row(members, "Lee Park")
        row(members, "Mia Stone").performClick()
        confirm()
        waitFor("two members") {
            details.requireView().texts().takeIf { app.getString(R.string.members_, "2") in it && "Mia Stone" !in it }
        }

        // E4: the owner deletes the group
        details.requireView().findViewById<View>(R.id.button_leave_or_delete_group).performClick()
        confirm()
        goneToChats(home, "Team One")
        // and on the server, for its member Lee too (the owner's leave, sent first, must not keep it for him)
        waitFor("no row of the group") { serverRows("SELECT id FROM rooms WHERE name=?", "Team One").takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), serverRows("SELECT id FROM room_members WHERE jid LIKE 'lee.park%'"))
        assertFalse("Team One" in api("lee.park@mail.example", "secret-7", "getRooms"))
    } }

    @Test
    fun aMemberLeavesAGroupAnotherUserMade() { with(driver) {
        val home = home("kim.member@mail.example") as DrawerActivity
        signUpOnTheServer("ned.ray@mail.example", "secret-7", "Ned", "Ray")
        api("ned.ray@mail.example", "secret-7", "makeRoom", "name" to "Ned's Crew",
            "members[]" to "kim.member\\40mail.example@127.0.0.1")

        // E3 as a member: both members listed; E4: Leave
        val details = details(home, "Ned's Crew", 2)
        row(details.requireView().findViewById(R.id.recycler), "Ned Ray")
        val leave = details.requireView().findViewById<android.widget.TextView>(R.id.button_leave_or_delete_group)
        assertEquals(app.getString(R.string.leave_group), leave.text.toString())
        assertFalse(details.requireView().findViewById<View>(R.id.button_add).isShown)
        leave.performClick()
        confirm()
        goneToChats(home, "Ned's Crew")
    } }
}
