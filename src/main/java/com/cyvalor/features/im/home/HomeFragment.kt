/*
 * Builds the home screen: a dated greeting, three meeting buttons, a starred-contacts list with a
 * footer, and a paged list of recent calls. Injection runs in onCreate so the injected adapters
 * and navigator are ready when onViewCreated wires the view. While the view is resumed, two
 * collectors feed the view model's paging data and starred-contact states into their adapters. The
 * recent-calls load states then decide whether the list, the empty view or the progress bar shows.
 * Clicks either navigate through the navigation controller or hand off to the injected navigator.
 */
package com.cyvalor.features.im.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.databinding.FragmentHomeBinding
import com.cyvalor.features.im.contacts.ContactSection
import com.cyvalor.features.im.contacts.recent.RecentCallItem
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    private val binding by viewBinding(FragmentHomeBinding::bind)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sessionManager: SessionManager

    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var adapterRecentCalls: HomeRecentCallsPagingAdapter

    @Inject
    lateinit var adapterStarredFooter: HomeFooterAdapter

    private lateinit var adapterStarred: HomeStarredAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected adapters and session manager are read in onViewCreated, so injection must
        // run before the view is built.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starred contacts start in the loading state until the first state arrives; the
        // recent-calls empty view and progress bar stay hidden until the load-state collector sets
        // them.
        showStarredContactsLoading()
        binding.emptyRecentView.isVisible = false
        binding.progressRecent.isVisible = false

        lifecycleScope.launch {
            // Both collectors start only when the view reaches RESUMED and are cancelled when it
            // drops below it; collectLatest drops an unfinished submitData when newer paging data
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {
                    viewModel.recentCalls.collectLatest {
                        adapterRecentCalls.submitData(it)
                    }
                }

                launch {
                    // handleStarredContactsState reads adapterStarred, which is assigned further
                    // down; collection waits for RESUMED, which comes after onViewCreated returns,
                    // so the property is set by then.
                    viewModel.starredContacts.collect(::handleStarredContactsState)
                }
            }
        }

        adapterStarred = HomeStarredAdapter(viewLifecycleOwner) {
            startChat(it.contact)
        }

        binding.textDateToday.text = Calendar.getInstance().time.dayMonthYearShort()

        val displayName = sessionManager.displayName()
        binding.textHelloUser.text =
            resources.getString(R.string.hello_name_what_would_you_like_to_do, displayName)

        binding.buttonStartMeeting.setOnClickListener(::startMeeting)
        binding.buttonJoinMeeting.setOnClickListener(::joinMeeting)
        binding.buttonPlanMeeting.setOnClickListener(::planMeeting)

        // Tapping the footer opens the contacts destination with the Starred section selected.
        adapterStarredFooter.clickListener = { showStarred() }
        // The footer is placed after the starred list, and its count is kept in step with
        // the shown items.
        binding.recyclerStarred.adapter = ConcatAdapter(adapterStarred, adapterStarredFooter)
        initRecentCalls()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        lifecycleScope.launch {
            // On every resume the recent-calls list is reloaded after a one-second pause; this
            // coroutine is tied to the fragment's lifecycle, not the view's.
            delay(1000)
            adapterRecentCalls.refresh()
        }
    }

    private fun initRecentCalls() {
        adapterRecentCalls.clickListener = ::startCall

        // Adds a load-state footer whose retry action re-runs the failed page load.
        binding.recyclerRecent.adapter = adapterRecentCalls.withLoadStateFooter(
            footer = RecentCallsLoadStateAdapter { adapterRecentCalls.retry() }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            adapterRecentCalls.loadStateFlow.collectLatest { states ->
                val isEmpty = states.refresh is LoadState.NotLoading
                        && states.source.refresh is LoadState.NotLoading
                        && states.mediator?.refresh is LoadState.NotLoading
                        && adapterRecentCalls.itemCount == 0
                binding.emptyRecentView.isVisible = isEmpty
                binding.recyclerRecent.isVisible = !isEmpty
                // The spinner shows only while nothing is displayed and the mediator is
                // refreshing, so a refresh over existing rows keeps the list without a spinner.
                binding.progressRecent.isVisible = adapterRecentCalls.itemCount == 0
                        && states.mediator?.refresh is LoadState.Loading
            }
        }
    }

    private fun startMeeting(@Suppress("UNUSED_PARAMETER") view: View) {
        val direction = HomeFragmentDirections.actionNavHomeToNavStartMeeting()
        findNavController().navigate(direction)
    }

    private fun joinMeeting(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.showEnterConference(requireActivity())
    }

    private fun planMeeting(@Suppress("UNUSED_PARAMETER") view: View) {
        val direction = HomeFragmentDirections.actionNavHomeToNavPlanMeeting("", "")
        findNavController().navigate(direction)
    }

    // Navigate to another tab and directly select Recent
    private fun showRecent() {
        // The section is passed as the enum's ordinal under "sectionIndex", so the receiving
        // screen must read the same key and reordering ContactSection changes which section opens.
        val bundle = bundleOf("sectionIndex" to ContactSection.RECENTS.ordinal)
        findNavController().navigate(R.id.nav_contacts, bundle)
    }

    // Navigate to another tab and directly select Starred
    private fun showStarred() {
        val bundle = bundleOf("sectionIndex" to ContactSection.STARRED.ordinal)
        findNavController().navigate(R.id.nav_contacts, bundle)
    }
    private fun showStarredContacts(data: List<HomeStarredContactItem>) {
        adapterStarred.collection = data
        // The footer count always equals the number of starred items now shown.
        adapterStarredFooter.count = data.size
        binding.progressStarred.isVisible = false
        binding.recyclerStarred.isVisible = true
        binding.emptyStarredView.isVisible = false
    }

    private fun showStarredContactsEmpty() {
        binding.progressStarred.isVisible = false
        binding.recyclerStarred.isVisible = false
        binding.emptyStarredView.isVisible = true
    }

    private fun showStarredContactsLoading() {
        binding.progressStarred.isVisible = true
        binding.recyclerStarred.isVisible = false
        // isInvisible hides the empty view but keeps its layout space, unlike the gone state used
        // by the other starred states.
        binding.emptyStarredView.isInvisible = true
    }

    private fun handleStarredContactsState(state: HomeViewModel.UiDataState<List<HomeStarredContactItem>>) {
        // Failure and Loading change the view only when no starred items are shown yet, so an
        // earlier list stays visible through a reload or an error. Success always replaces the
        // content: for example, an empty list switches to the empty view, and three items show the
        // list with a footer count of 3.
        when (state) {
            is HomeViewModel.UiDataState.Failure -> if (adapterStarred.collection.isEmpty()) showStarredContactsEmpty()
            is HomeViewModel.UiDataState.Loading -> if (adapterStarred.collection.isEmpty()) showStarredContactsLoading()
            is HomeViewModel.UiDataState.Success -> if (state.data.isEmpty()) showStarredContactsEmpty() else showStarredContacts(state.data)
        }
    }

    private fun startCall(recentCallItem: RecentCallItem) {
        // Passes the contact's name and login with true, where startChat passes false.
        val direction = HomeFragmentDirections.actionNavHomeToNavCallingOut(
            recentCallItem.contact.name,
            recentCallItem.contact.login,
            true
        )
        findNavController().navigate(direction)
    }

    private fun startChat(contactUser: ContactUser) {
        val direction = HomeFragmentDirections.actionChat(
            contactUser.name,
            contactUser.login,
            false
        )
        findNavController().navigate(direction)
    }
}
