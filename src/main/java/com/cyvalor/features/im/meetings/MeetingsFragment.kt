/*
 * Shows the user's meetings in a Compose screen hosted by a fragment, with an optional button to
 * plan a new meeting. When the view is created, the stored display mode goes to the view model and
 * also seeds the toolbar menu, whose toggle then switches the list between Calendar and Journal.
 * The search action view sends query text to the view model and restores the earlier state on
 * close. A lifecycle-bound collector hides the activity's bottom navigation while the mode is
 * Search. Tapping a meeting runs an external listener or opens its details, and starting one
 * builds join parameters and picks a waiting-room route from the current navigation graph.
 */
package com.cyvalor.features.im.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.conference.ConferenceInfoBase
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.legacy83.Legacy83DrawerFragmentDirections
import com.cyvalor.features.styles.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class MeetingsFragment : BaseFragment() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settings: SettingsRepository

    /**
     * Built lazily on first access, which happens in onCreateView, so after onCreate has injected
     * this fragment.
     */
    private val viewModel: MeetingsViewModel by viewModels { viewModelFactory }

    // When set, replaces the navigation to the meeting details screen
    private var meetingDetailsListener: ((ConferenceInfoBase) -> Unit)? = null

    /**
     * Compose state, so setting it through hideAddButton recomposes the Scaffold and drops the
     * floating button; it starts visible.
     */
    private val showAddButton = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills sessionManager and settings here, before onCreateView and the click handlers read
        // them.
        appComponent.inject(this)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The same stored mode goes to both the view model and the menu, so the list and the
        // toggle agree from the start.
        val initDisplayMode = viewModel.getStoredDisplayMode()
        viewModel.setMode(initDisplayMode)
        setupMenu(initDisplayMode)

        observe(viewModel.failure, ::renderFailure)

        // Hides the bottom navigation while searching
        repeatOnLifecycleScopeWhenResumed {
            // Only mode changes matter, and collectLatest drops stale work; if the activity has no
            // bottom_nav view, the safe call skips the update.
            viewModel.uiState.map { it.mode }
                .collectLatest { mode ->
                    requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)?.apply {
                        visibility =
                            if (mode is MeetingsListMode.Search) View.GONE else View.VISIBLE
                    }
                }
        }

        return ComposeView(requireContext()).apply {
            setContent {

                AppTheme {
                    Scaffold(
                        modifier = Modifier,
                        floatingActionButton = {
                            when {
                                // A when with a single branch: if the flag is false, no floating
                                // button is composed at all.
                                showAddButton.value -> {
                                    FloatingActionButton(
                                        onClick = {
                                            planMeeting()
                                        }) {
                                    }
                                }
                            }
                        },
                    ) { paddingValues ->
                        MeetingListScreen(
                            Modifier.padding(paddingValues),
                            viewModel,
                            ::showDetails,
                            ::beginMeeting
                        )
                    }
                }
            }
        }
    }

    private fun beginMeeting(conferenceInfo: ConferenceInfoShort) {
        val navController = findNavController()
        // The session's display name is used unless it is empty, in which case the participant
        // name from settings is used.
        val params = JoinCallParams(
            settings.activeServerName,
            conferenceInfo.confId,
            conferenceInfo.confPass,
            sessionManager.displayName().let { it.ifEmpty { settings.participantName } },
        )
        // The same fragment can sit in two graphs, and each needs its own generated action; in any
        // other graph it logs an error and returns without navigating.
        val direction = when (navController.graph.id) {
            R.id.im_navigation -> {
                MeetingsFragmentDirections.actionNavMeetingsToWaitingRoom(params)
            }

            R.id.legacy_navigation -> {
                Legacy83DrawerFragmentDirections.actionDrawerLegacyFragmentToWaitingRoomLegacy(
                    params
                )
            }

            else -> {
                EventsProducer.e(TAG, "beginMeeting() navigation error wrong graph: ${navController.graph}")
                return
            }
        }

        navController.navigate(direction)
    }

    private fun planMeeting() {
        // Opens the plan-meeting screen with both arguments left empty.
        val direction = MeetingsFragmentDirections.actionNavMeetingsToNavPlanMeeting2(
            "",
            ""
        )
        findNavController().navigate(direction)
    }

    /**
     * The local displayMode is captured by the provider and updated on every toggle, so later
     * onPrepareMenu calls restore the last choice. Binding to viewLifecycleOwner with RESUMED
     * limits the menu to the resumed state and removes it with the view.
     */
    private fun setupMenu(menuListMode: MeetingsListMode) {
        val menuHost: MenuHost = requireActivity()
        var displayMode = menuListMode

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears whatever the menu already holds, so the inflated items are the only ones.
                menu.clear()
                menuInflater.inflate(R.menu.menu_meetings_list, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.display_mode -> {
                        // Flips the checked state, for example unchecked (Journal) becomes
                        // checked, which maps to Calendar and its calendar icon.
                        menuItem.isChecked = !menuItem.isChecked
                        menuItem.setIcon(stateMenuIcon(menuItem.isChecked))
                        val mode = if (menuItem.isChecked) {
                            MeetingsListMode.Calendar
                        } else {
                            MeetingsListMode.Journal
                        }
                        displayMode = mode
                        viewModel.setMode(mode)
                        return true
                    }
                }
                // Returning false leaves unhandled items to other menu providers.
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
                // This reads the display mode last chosen from this menu, starting with the mode
                // passed to setupMenu. Checked means Calendar.
                val checked = displayMode is MeetingsListMode.Calendar
                // Reapplies the tracked mode to the toggle each time the menu is prepared, then
                // wires the search action view if it exists.
                menu.findItem(R.id.display_mode).apply {
                    isChecked = checked
                    setIcon(stateMenuIcon(isChecked))
                }

                (menu.findItem(R.id.search).actionView as SearchView?)?.run(::setupSearch)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupSearch(searchView: SearchView) {
        // Returning false lets SearchView carry on with its default close handling after the view
        // model restores the earlier state.
        searchView.setOnCloseListener {
            viewModel.restoreState()
            false
        }
        // Gaining focus while expanded starts an empty search, which switches the view model into
        // search before any text is typed.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus && !searchView.isIconified) {
                viewModel.performSearch("")
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed and does nothing more, since results already follow each text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Passes the raw text, which may be null, on every keystroke.
                viewModel.performSearch(newText)
                return true
            }
        })
    }

    private fun showDetails(conferenceInfo: ConferenceInfoShort) {
        EventsProducer.d(
            TAG,
            "showDetails $conferenceInfo"
        )

        // A listener set through setMetingDetailsClick takes precedence over the built-in
        // navigation to details.
        if (meetingDetailsListener != null) {
            meetingDetailsListener?.invoke(conferenceInfo)
        } else {
            val direction = MeetingsFragmentDirections.actionNavMeetingsToNavMeetingDetails(
                conferenceInfo.confId,
                conferenceInfo.confPass
            )
            findNavController().navigate(direction)
        }
    }

    /**
     * Checked means Calendar, so it gets the calendar icon; unchecked (Journal) gets the list
     * icon.
     */
    private fun stateMenuIcon(isChecked: Boolean): Int {
        return if (isChecked) R.drawable.baseline_calendar_today_24 else R.drawable.baseline_list_alt_24
    }

    /**
     * Replaces any earlier listener; from then on, taps on meetings go to it instead of the
     * details screen.
     */
    fun setMetingDetailsClick(op: (ConferenceInfoBase) -> Unit) {
        meetingDetailsListener = op
    }

    /**
     * One-way: no method in this class shows the button again.
     */
    fun hideAddButton() {
        showAddButton.value = false
    }

    companion object {
        private const val TAG = "MeetingsFragment"
    }
}
