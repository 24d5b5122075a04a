package com.cyvalor.features.im.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.contacts.info.ContactInfoFragment
import com.cyvalor.features.im.contacts.request.ContactRequestFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Contacts from the home, as a user has them: the bottom bar's Contacts with its tabs (RECENTS, ALL, STARRED), the +
 * button's user search, the contact card and the list's menu; other users are users of the same server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactsJobsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** The page of the contacts hub at [position] (RECENTS, ALL, STARRED, GROUPS), once shown by its tab. */
    private fun AppDriver.tab(home: DrawerActivity, position: Int): Fragment {
        val hub = waitFor("the contacts hub") { home.screenIn(R.id.nav_host_fragment_im) as? ContactsFragment }
        val tabs = hub.requireView().findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(position)!!.view.performClick()
        return waitFor("page $position") {
            hub.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.isResumed && it.view?.isShown == true }
        }
    }

    /** The row of [page]'s list [id] that shows [text], once it shows. */
    private fun AppDriver.row(page: Fragment, text: String, id: Int = R.id.recycler): View = waitFor("the row '$text'") {
        pace() // the frames that lay the list out
        val list = page.requireView().findViewById<RecyclerView>(id)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && text in it.texts() }
    }

    private fun VmApplicationComponent.contacts() = binding<ContactsRepository>("provideContactsRepositoryProvider")

    /** Waits until the user's roster holds [count] mutual contacts (the other users' answers have arrived). */
    private fun AppDriver.mutualContacts(count: Int) = waitFor("$count mutual contacts") {
        val contacts = (app as CyvaLorApplication).appComponent.contacts()
        runBlocking { contacts.getMyContacts("", emptyList(), true) }.getOrNull()?.takeIf { it.size == count }
    }

    private fun AppDriver.back(home: DrawerActivity) {
        home.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun addsApprovesStarsAndDeletesContactsByName() { with(driver) {
        val home = home("kim.contacts@mail.example") as DrawerActivity
        val lee = otherUser("lee.park@mail.example", "Lee", "Park").contacts()
        val mia = otherUser("mia.stone@mail.example", "Mia", "Stone").contacts()
        val ned = otherUser("ned.ray@mail.example", "Ned", "Ray").contacts()
        home.findViewById<View>(R.id.nav_contacts).performClick()
        idle()

        // D3: the + button (then D5), the search for a name, the found user added (who accepts)
        val hub = waitFor("the contacts hub") { home.screenIn(R.id.nav_host_fragment_im) as? ContactsFragment }
        hub.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val add = waitFor("the user search") { home.screenIn(R.id.nav_host_fragment_im) as? ContactAddFragment }

        // D5: Invite a contact: the phone's contacts, one invited by SMS
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        add.requireView().findViewById<View>(R.id.btn_invite_contact).performClick()
        val invite = waitFor("the phone's contacts") { home.screenIn(R.id.nav_host_fragment_im) as? ContactInviteFragment }
        row(invite, "Bob Phone", R.id.recycler_contacts).findViewById<View>(R.id.tvButtonInvite).performClick()
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+15550101", sms.dataString)
        back(home)
        waitFor("the user search again") { home.screenIn(R.id.nav_host_fragment_im) as? ContactAddFragment }
        val search = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("Park", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        row(home.screenIn(R.id.nav_host_fragment_im)!!, "Lee Park").performClick()
        waitFor("the request sent") { home.window.decorView.withText(app.getString(R.string.contact_request_sent, "Lee Park")) }
        back(home)
        runBlocking {
            lee.applySubscription("kim.contacts@mail.example").getOrThrow()
            mia.addContact("kim.contacts@mail.example", "Kim").getOrThrow()
            ned.addContact("kim.contacts@mail.example", "Kim").getOrThrow()
        }

        // D4: the requests' count in the title bar opens the requests; Mia's approved, Ned's rejected
        waitFor("two requests") { home.findViewById<TextView>(R.id.text_contact_requests).takeIf { it.isShown && it.text == "2" } }
            .performClick()
        val requests = waitFor("the requests") { home.screenIn(R.id.nav_host_fragment_im) as? ContactRequestFragment }
        row(requests, "mia.stone@mail.example").findViewById<View>(R.id.button_apply).performClick()
        row(requests, "ned.ray@mail.example").findViewById<View>(R.id.button_reject).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .findViewById<View>(android.R.id.button1).performClick()
        idle()
        waitFor("the rejected request gone") { requests.requireView().texts().takeIf { "ned.ray@mail.example" !in it } }
        mutualContacts(2)
        back(home)

        // D2 (and point 1): the ALL tab lists both contacts by their names
        val all = tab(home, 1)
        assertTrue(row(all, "Mia Stone").texts().contains("mia.stone@mail.example"))
        row(all, "Lee Park").performClick()

        // D6: the card shows the name and e-mail from the server; the star stars the contact
        val card = waitFor("the contact card") {
            (home.screenIn(R.id.nav_host_fragment_im) as? ContactInfoFragment)?.takeIf { "Lee Park" in it.requireView().texts() }
        }
        assertTrue(card.requireView().texts().contains("lee.park@mail.example"))
        val star = card.requireView().findViewById<ToggleButton>(R.id.toggle_favorite)
        assertFalse(star.isChecked)
        star.performClick()
        idle()
        back(home)

        // D9: the STARRED tab lists the starred contact only
        val starred = tab(home, 2)
        row(starred, "Lee Park")
        assertFalse(starred.requireView().texts().contains("Mia Stone"))
        assertFalse(tab(home, 1).requireView().texts().contains("Ned Ray"))

        // D2: the ALL tab's menu on a contact deletes it
        row(tab(home, 1), "Mia Stone").performLongClick()
        val menu = waitFor("the contact's menu") { shadowOf(app).latestPopupWindow?.contentView }
        val items = menu as? ListView ?: (menu as android.view.ViewGroup).let { group ->
            generateSequence(listOf<View>(group)) { level ->
                level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<ListView>().first()
        }
        assertEquals(app.getString(R.string.delete), items.adapter.getItem(0).toString())
        items.performItemClick(null, 0, 0)
        mutualContacts(1)
        waitFor("the list without Mia, reopened") { // the roster's removal reaches the app after the server has it
            home.findViewById<View>(R.id.nav_home).performClick()
            idle() // the home shown first: both presses in one turn kept the old hub and its list
            home.findViewById<View>(R.id.nav_contacts).performClick()
            pace() // the frames that lay the list out
            tab(home, 1).requireView().texts().takeIf { "Lee Park" in it && "Mia Stone" !in it }
        }
    } }

    @Test
    fun listsRecentCallsNewestFirstAndCallsBackByVoice() { with(driver) {
        // The calls made before the app starts: made while the home shows, the home's own load of them could catch
        // some only, and the RECENTS tab shows the app's store as it is when not empty
        prepare()
        signUpOnTheServer("kim.recent@mail.example", "secret-7")
        for ((first, last) in listOf("Lee" to "Park", "Mia" to "Stone", "Ned" to "Ray")) {
            val login = "${first.lowercase()}.${last.lowercase()}@mail.example"
            signUpOnTheServer(login, "secret-7", first, last)
            api("kim.recent@mail.example", "secret-7", "getP2PConf", "contact" to login)
        }
        // the rest of home(): the user and the app's providers are there already
        val home = signIn(launch().also { setServerName(it) }, "kim.recent@mail.example", "secret-7") as DrawerActivity
        // The home shows them once its own reload, a second after it shows, has read what its first fetch stored
        val onTheHome = home.findViewById<RecyclerView>(R.id.recycler_recent)
        waitFor("the three calls on the home") { pace(); onTheHome.takeIf { it.childCount == 3 } }
        home.findViewById<View>(R.id.nav_contacts).performClick()
        idle()

        // D7: the RECENTS tab lists every call, newest first, by the callee's name
        val recents = tab(home, 0)
        val list = recents.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor("the three calls") {
            pace()
            (0 until list.childCount).map { list.getChildAt(it).texts().first() }
                .takeIf { it == listOf("Ned Ray", "Mia Stone", "Lee Park") }
        }

        // The expanded row's call button calls back by voice
        row(recents, "Mia Stone").performClick()
        val call = waitFor("the expanded row") {
            row(recents, "Mia Stone").findViewById<View>(R.id.button_call)?.takeIf { it.isShown }
        }
        call.performClick()
        idle()
        val navController = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_im)
            as androidx.navigation.fragment.NavHostFragment).navController
        val entry = waitFor("the outgoing call") {
            navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.nav_calling_out }
        }
        assertEquals("mia.stone@mail.example", entry.arguments!!.getString("login"))
        assertFalse(entry.arguments!!.getBoolean("isVideoCall"))
    } }

    /** D7 past ten calls: the RECENTS tab goes on to the server's second page of calls. */
    @Test
    fun theRecentsTabListsCallsPastTheFirstPage() { with(driver) {
        prepare()
        signUpOnTheServer("kim.paged@mail.example", "secret-7")
        signUpOnTheServer("lee.paged@mail.example", "secret-7", "Lee", "Paged")
        repeat(12) { api("kim.paged@mail.example", "secret-7", "getP2PConf", "contact" to "lee.paged@mail.example") }
        val home = signIn(launch().also { setServerName(it) }, "kim.paged@mail.example", "secret-7") as DrawerActivity
        home.findViewById<View>(R.id.nav_contacts).performClick()
        idle()
        val list = tab(home, 0).requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor("the twelve calls") { pace(); list.adapter?.itemCount?.takeIf { it == 12 } }
    } }
}

/** The phone's contacts as the device's contacts provider gives them: phone rows with a name and a number. */
class PhoneBook : ContentProvider() {
    private val people = listOf("Ann Phone" to "+15550100", "Bob Phone" to "+15550101")

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply {
            val prefix = args?.firstOrNull().orEmpty().removeSuffix("%")
            for ((name, number) in people.filter { it.first.startsWith(prefix) }) {
                addRow(projection!!.map { if (it == ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) name else number })
            }
        }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
