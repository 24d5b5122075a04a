/*
 * Shows the people in an active call and the users banned from it. It turns UsersViewModel state
 * flows into view changes and sends taps and filter text back to the view model. onCreate injects
 * the adapters and gives the view model the parent-scoped ActiveCallViewModel and the conference
 * id before the view starts collecting. While the view is resumed, four flows are collected side
 * by side: one-off UI events that open bottom sheets or the invite dialog, the visibility of the
 * top buttons, and the state of each list. Each bottom sheet is kept in a nullable field that its
 * dismiss callback clears, so list updates can reach the sheet that is open.
 */
package com.cyvalor.features.call.users

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.animatedRotateZ
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.parentFragmentViewModels
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentUsersBinding
import com.cyvalor.features.call.ActiveCallViewModel
import com.cyvalor.features.call.users.UsersViewModel.BannedUsersListState
import com.cyvalor.features.call.users.UsersViewModel.UiStateEvent
import com.cyvalor.features.call.users.UsersViewModel.UsersListState
import com.cyvalor.features.call.users.users_filter.FilterByName
import com.cyvalor.features.call.users.users_filter.SortByCameraStatus
import com.cyvalor.features.call.users.users_filter.SortByMicStatus
import com.cyvalor.features.call.users.users_filter.SortByNameAZ
import com.cyvalor.features.call.users.users_filter.SortByNameZA
import javax.inject.Inject
import kotlinx.coroutines.launch

class UsersFragment : BaseFragment(R.layout.fragment_users) {

    private val binding by viewBinding(FragmentUsersBinding::bind)

    /**
     * Taken from the parent fragment's scope, so this screen works on the same call state as its
     * host rather than on a copy of its own.
     */
    private val activeCallViewModel: ActiveCallViewModel by parentFragmentViewModels { viewModelFactory }
    private val args: UsersFragmentArgs by navArgs()

    /**
     * Non-null only while a user menu sheet is showing, so a new menu event can dismiss the old
     * sheet first.
     */
    private var userMenuBottomSheet: UserMenuBottomSheet? = null
    /**
     * Points at the filter sheet last shown until its onDismiss runs, so handleUsersListState can
     * refresh its title.
     */
    private var usersFilterBottomSheet: UsersFilterBottomSheet ?= null

    /**
     * Injected in onCreate and set up in onViewCreated, so it must not be used before
     * appComponent.inject has run.
     */
    @Inject
    lateinit var usersAdapter: UsersAdapter

    @Inject
    lateinit var bannedUsersAdapter: BannedUsersAdapter

    private val viewModel: UsersViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Together with onCreateOptionsMenu, which empties the menu it is given, this removes
        // options that other menu contributors added while this screen is shown.
        setHasOptionsMenu(true)

        // Runs before the first access of viewModel below, where the lazy delegate first reads
        // viewModelFactory.
        appComponent.inject(this)

        viewModel.setArguments(activeCallViewModel, args.confId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            lifecycleScope.launch {
                // Collection stops when the view drops below RESUMED and starts again on resume.
                // Each flow needs its own launch because collect suspends until it is cancelled,
                // so one after another only the first would run.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        uiStateEvent.collect {
                            handleUiStateEvents(it)
                        }
                    }

                    launch {
                        topMenuVisible.collect {
                            handleTopMenuState(it)
                        }
                    }

                    launch {
                        usersListState.collect {
                            handleUsersListState(it)
                        }
                    }

                    launch {
                        bannedUsersListState.collect {
                            handleBannedUsersListState(it)
                        }
                    }
                }
            }
        }

        binding.tvTurnOffAllMics.setOnClickListener {
            viewModel.onTurnOffAllMicsClick()
        }

        binding.ivOtherOptions.setOnClickListener {
            viewModel.onOtherOptionsClick()
        }

        binding.vUsersPanel.setOnClickListener {
            viewModel.toggleUsersList()
        }

        binding.vBannedUsersPanel.setOnClickListener {
            viewModel.toggleBannedUsersList()
        }

        binding.ivUsersPanelMore.setOnClickListener {
            showUsersFilterMenu()
        }

        binding.etUserNameFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, including the setText("") in the cancel handler. In that
                // case the view model first gets onNameFilterCancel and then an empty name.
                viewModel.onNameFilterTextChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivUserNameFilterCancel.setOnClickListener {
            viewModel.onNameFilterCancel()
            binding.etUserNameFilter.setText("")
        }

        usersAdapter.clickListener = {
            viewModel.onUserClick(it)
        }
        binding.recyclerUsers.adapter = usersAdapter

        bannedUsersAdapter.clickListener = {
            viewModel.onBannedUserClick(it)
        }
        binding.recyclerBannedUsers.adapter = bannedUsersAdapter
    }

    private fun handleUiStateEvents(uiStateEvent: UiStateEvent) {
        when (uiStateEvent) {
            is UiStateEvent.ShowBottomMenu -> {
                // Dismisses any menu that is still open, so a second event replaces the first
                // sheet instead of stacking a new one on top.
                userMenuBottomSheet?.dismiss()
                userMenuBottomSheet = UserMenuBottomSheet(uiStateEvent.title, uiStateEvent.menuItems).apply {
                    // Clears the field only when this sheet closes. The old sheet dismissed above
                    // has its own callback.
                    onDismiss = {
                        userMenuBottomSheet = null
                    }
                    show(this@UsersFragment.childFragmentManager, UserMenuBottomSheet.TAG)
                }
            }
            is UiStateEvent.ShowInviteContactsDialog -> {
                InviteContactsFragmentDialog.newInstance(uiStateEvent.list) {
                    viewModel.inviteContacts(it)
                }.show(childFragmentManager, "InviteContactsFragme...")
            }
            else -> {

            }
        }
    }

    private fun handleTopMenuState(isVisible: Boolean) {
        if (isVisible) binding.groupTopFlatButtons.setVisible()
        else binding.groupTopFlatButtons.setGone()
    }

    /**
     * When expanded is true the user list is hidden and the arrow rotates to 0 degrees. When it is
     * false the list is shown and the arrow rotates to 90.
     */
    private fun handleUsersListState(state: UsersListState) {
        usersAdapter.collection = state.users
        // Keeps an open filter sheet's title in step with the count, for example "5" users shown
        // in the same format as the panel title.
        usersFilterBottomSheet?.title = formatUsersInCall(state.usersInCallCount)

        binding.tvUsersPanelTitle.text = String.format(
            resources.getString(R.string.all__users_in_call),
            state.usersInCallCount
        )

        binding.groupNameFilter.visibility = if (state.namesFilterVisibility) {
            View.VISIBLE
        } else {
            // Hides the keyboard along with the name field, so it does not stay up for a field
            // that is gone.
            hideKeyboard()
            View.GONE
        }

        if (state.expanded) {
            binding.recyclerUsers.setGone()
            binding.ivUsersPanelExpand.animatedRotateZ(0f)
        } else {
            binding.recyclerUsers.setVisible()
            binding.ivUsersPanelExpand.animatedRotateZ(90f)
        }
    }

    /**
     * Three cases. With an empty list the whole panel is gone whatever expanded says. With 3 users
     * and expanded false, the panel and list both show and the arrow is at 90. With 3 users and
     * expanded true, only the panel shows and the arrow is at 0.
     */
    private fun handleBannedUsersListState(state: BannedUsersListState) {
        bannedUsersAdapter.collection = state.users

        // Takes the count from the list size, while the users panel uses a separate
        // usersInCallCount.
        binding.tvBannedUsersPanelTitle.text = String.format(
            resources.getString(R.string.all__banned_users_in_call),
            state.users.size
        )

        if (state.users.isNotEmpty() && state.expanded) {
            binding.groupBannedUsersPanel.setVisible()
            binding.recyclerBannedUsers.setGone()
            binding.ivBannedUsersPanelExpand.animatedRotateZ(0f)
        } else if (state.users.isNotEmpty() && !state.expanded) {
            binding.groupBannedUsersPanel.setVisible()
            binding.recyclerBannedUsers.setVisible()
            binding.ivBannedUsersPanelExpand.animatedRotateZ(90f)
        } else {
            binding.groupBannedUsersPanel.setGone()
            binding.recyclerBannedUsers.setGone()
        }
    }

    /**
     * Uses the same format string as the users panel title, so the sheet and the panel read the
     * same.
     */
    private fun formatUsersInCall(usersInCallCount: Int): String {
        return String.format(
            resources.getString(R.string.all__users_in_call),
            usersInCallCount
        )
    }

    private fun showUsersFilterMenu() {
        // Reads the current state without suspending, so the sheet opens with the latest count.
        // Later changes reach it through handleUsersListState.
        val state = viewModel.usersListState.value
        usersFilterBottomSheet = UsersFilterBottomSheet(
            formatUsersInCall(state.usersInCallCount)
        ).apply {
            // Selects name filtering with an empty name. The typed text goes separately through
            // onNameFilterTextChanged.
            onFilterByName = {
                viewModel.setUsersFilter(FilterByName(""))
            }

            onSortByNameAZ = {
                viewModel.setUsersFilter(SortByNameAZ())
            }

            onSortByNameZA = {
                viewModel.setUsersFilter(SortByNameZA())
            }

            onSortByCameraStatus = {
                viewModel.setUsersFilter(SortByCameraStatus())
            }

            onSortByMicStatus = {
                viewModel.setUsersFilter(SortByMicStatus())
            }

            onDismiss = {
                usersFilterBottomSheet = null
            }
        }

        usersFilterBottomSheet?.show(childFragmentManager, UsersFilterBottomSheet.TAG)
    }
}
