/*
 * Hosts the messenger's main screen. It wires a toolbar, a side drawer and a bottom bar to one
 * navigation controller, and fills the drawer header from the session manager. It keeps the badges
 * and the presence label in step with flows from MessengerViewModel. Header clicks copy the email,
 * open the profile or toggle the presence choice, and a chosen presence goes to the view model,
 * which updates the label through myStatus. An intent carrying a chat jid, at creation or later
 * through onNewIntent, opens that chat unless the current-chat use case reports it as already
 * open.
 */
package com.cyvalor.features.im

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.notifyNegative
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.toastShort
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.appevents.AnalyticDestinationListener
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ContentDrawerBinding
import com.cyvalor.databinding.NavHeaderDrawerBinding
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The messenger's home: a drawer and a bottom bar around the im_navigation graph, with the user's
 * name, email and presence in the drawer's header and the contact-request and unread badges.
 */
class DrawerActivity : BaseActivity(R.layout.activity_drawer), DrawerNavigator {

    /**
     * The injected fields are lateinit and are set by appComponent.inject in onCreate, so none of
     * them may be read before that call.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var settings: SettingsRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var getCurrentOpenedChatIdUseCase: GetCurrentOpenedChatIdUseCase

    /**
     * Created lazily on first read using viewModelFactory, so injection must run before the first
     * access in onCreate.
     */
    private val viewModel: MessengerViewModel by viewModels { viewModelFactory }

    /**
     * These views and bindings are set in onCreate before any listener that reads them can fire.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var header: NavHeaderDrawerBinding
    private lateinit var content: ContentDrawerBinding
    private lateinit var textContactRequests: TextView

    companion object {
        /**
         * Tag sent with the log event from handleIntent.
         */
        private const val TAG = "DrawerActivity"

        fun callingIntent(context: Context, bundle: Bundle? = null): Intent {
            val intent = Intent(context, DrawerActivity::class.java)
            // The new task replaces any existing one, so this activity starts with a fresh back
            // stack. The bundle's extras, such as jid and name, are what handleIntent reads.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            bundle?.let { intent.putExtras(it) }
            return intent
        }

        /** The header's email: copied to the clipboard. */
        @JvmStatic
        fun copyEmailOnClick(activity: DrawerActivity, view: View) {
            activity.copyEmail()
        }

        /** The toolbar's contact-request badge: opens the requests. */
        @JvmStatic
        fun openContactRequestsOnClick(activity: DrawerActivity, view: View) {
            activity.openContactRequests()
        }

        /** The header's presence: shows or hides the choice of presences. */
        @JvmStatic
        fun togglePresenceChoiceOnClick(activity: DrawerActivity, view: View) {
            // Each call flips the visibility of the presence list, so a second tap hides what the
            // first one showed.
            activity.header.llStatuses.isVisible = !activity.header.llStatuses.isVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model is first read, because
        // viewModel depends on the injected viewModelFactory.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)
        textContactRequests = findViewById(R.id.text_contact_requests)
        // The binding is rooted at the bottom bar's parent view, so that parent must be the root
        // view of the content_drawer layout.
        content = ContentDrawerBinding.bind(findViewById<View>(R.id.bottom_nav).parent as View)
        // The menu is inflated before setupWithNavController so that its item ids exist to be
        // matched against destination ids.
        content.bottomNav.inflateMenu(R.menu.im_bottom_nav)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        header = NavHeaderDrawerBinding.bind(navView.getHeaderView(0))

        val navController = findNavController(R.id.nav_host_fragment_im)
        // These four destinations are top level, so the toolbar shows the drawer button on them
        // instead of an Up arrow. The drawer is set as the layout that button opens.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.nav_home, R.id.nav_chats, R.id.nav_contacts, R.id.nav_meetings)
        ).setOpenableLayout(drawerLayout).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        content.bottomNav.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(AnalyticDestinationListener())
        // Returning true consumes the click, so the drawer's navigation handling does not also
        // treat sign-out as a destination.
        navView.menu.findItem(R.id.action_sign_out).setOnMenuItemClickListener {
            drawerLayout.close()
            signOut()
            true
        }

        setupHeader()
        textContactRequests.setOnClickListener { openContactRequestsOnClick(this, it) }
        observe(viewModel.failure, ::renderFailure)
        // repeatOnLifecycle cancels the three collectors when the activity stops and restarts them
        // when it starts again. Each collector runs in its own launch, so one long collection does
        // not block the others.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.contactRequestsCount.collect(::showContactRequests) }
                launch { viewModel.unreadEventsCount.collect(::showUnreadEvents) }
                launch { viewModel.myStatus.collect(::showMyStatus) }
            }
        }
        // Runs after the controller and bars are set up, so a jid extra can navigate straight
        // away.
        handleIntent(intent, navController)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Extras of a later intent delivered to the running activity are handled the same way as
        // at creation.
        handleIntent(intent, findNavController(R.id.nav_host_fragment_im))
    }

    /**
     * Falls back to the default handling only when the controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment_im).navigateUp() || super.onSupportNavigateUp()

    override fun signOut() {
        viewModel.logout()
    }

    private fun setupHeader() {
        // The header values are read once here and do not update if the session changes while the
        // activity lives.
        val displayName = sessionManager.displayName()
        header.textName.text = displayName
        header.textAvatar.text = displayName.avatarString()
        header.textEmail.text = sessionManager.activeLogin()
        header.textEmail.setOnClickListener { copyEmailOnClick(this, it) }
        header.textName.setOnClickListener { openProfile() }
        header.textAvatar.setOnClickListener { openProfile() }
        header.textStatus.setOnClickListener { togglePresenceChoiceOnClick(this, it) }
        // The presence choice starts hidden and is shown only through a tap on the status label.
        header.llStatuses.isVisible = false
        header.buttonAvailable.setOnClickListener { chooseStatus(ContactStatus.AVAILABLE) }
        header.buttonAway.setOnClickListener { chooseStatus(ContactStatus.AWAY) }
        header.buttonBusy.setOnClickListener { chooseStatus(ContactStatus.BUSY) }
    }

    private fun chooseStatus(status: ContactStatus) {
        // The list closes at once, but the label changes only when myStatus emits the new status.
        header.llStatuses.isVisible = false
        viewModel.setMyStatus(status)
    }

    private fun showMyStatus(status: ContactStatus) {
        // UNAVAILABLE has no button, so it maps to null.
        val label = when (status) {
            ContactStatus.AVAILABLE -> header.buttonAvailable
            ContactStatus.AWAY -> header.buttonAway
            ContactStatus.BUSY -> header.buttonBusy
            ContactStatus.UNAVAILABLE -> null
        }
        // With no button, the label falls back to the status name, such as "UNAVAILABLE", and the
        // left drawable is cleared. Otherwise the label copies the button's text and its left
        // drawable, which is index 0 of compoundDrawables.
        header.textStatus.text = label?.text ?: status.name
        header.textStatus.setCompoundDrawablesWithIntrinsicBounds(label?.compoundDrawables?.get(0), null, null, null)
    }

    private fun showContactRequests(count: Int) {
        // A count of zero or less hides the request count, and the text is set either way.
        textContactRequests.isVisible = count > 0
        textContactRequests.text = count.toString()
    }

    private fun showUnreadEvents(count: Int) {
        // A count of 3 shows 3 on the chats item, while 0 or less removes the badge instead of
        // showing 0.
        if (count > 0) {
            content.bottomNav.getOrCreateBadge(R.id.nav_chats).number = count
        } else {
            content.bottomNav.removeBadge(R.id.nav_chats)
        }
    }

    private fun copyEmail() {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        // The clip is labelled "Email" and holds whatever text the header currently shows.
        clipboard?.setPrimaryClip(ClipData.newPlainText("Email", header.textEmail.text))
        toastShort(R.string.copied)
    }

    /** The header's name and picture: the user's profile. */
    private fun openProfile() {
        // The drawer closes before navigating, and the profile gets the session's current name and
        // login.
        drawerLayout.close()
        findNavController(R.id.nav_host_fragment_im).navigate(
            ImNavigationDirections.actionProfile(sessionManager.displayName(), sessionManager.activeLogin())
        )
    }

    private fun openContactRequests() {
        findNavController(R.id.nav_host_fragment_im).navigate(ImNavigationDirections.actionNavContactsRequests())
    }

    /**
     * A tapped chat notification carries the chat's jid and name: that chat opens, unless it is the
     * one already open.
     */
    private fun handleIntent(intent: Intent, navController: NavController) {
        val jid = intent.getStringExtra("jid") ?: return
        // Without a name extra, the jid is also used as the chat title.
        val name = intent.getStringExtra("name") ?: jid
        EventsProducer.d(TAG, "handleIntent $jid")
        lifecycleScope.launch {
            // A failed lookup yields null, which never equals the non-null jid, so the chat opens
            // in that case.
            val openedChatId = getCurrentOpenedChatIdUseCase().getOrNull()
            // This check keeps the same chat from being opened again on top of itself.
            if (openedChatId != jid) {
                navController.navigate(ImNavigationDirections.actionChat(name, jid, false))
            }
        }
    }

    private fun renderFailure(failure: Failure?) {
        // null means no failure and is ignored. A MessageFailure shows its own message, and any
        // other failure shows its class's simple name.
        when (failure) {
            null -> Unit
            is Failure.MessageFailure -> notifyNegative(failure.message)
            else -> notifyNegative(failure::class.java.simpleName)
        }
    }
}
