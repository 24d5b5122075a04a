/*
 * Shows one group's details and acts on them. In onCreate the fragment injects its dependencies
 * and passes the group id from the navigation arguments to GroupDetailsViewModel. While the view
 * is resumed it collects two view model flows: group data, which is rendered, and UI state, which
 * drives navigation. Clicks either call the view model or navigate; removing a member, leaving and
 * deleting each ask for confirmation first. Owner status in the loaded group decides which
 * controls show and whether the bottom button deletes or leaves the group.
 */
package com.cyvalor.features.im.groups.details

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.GroupParticipant
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.extension.getNavigationResult
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.AsyncData
import com.cyvalor.databinding.FragmentGroupDetailsBinding
import com.cyvalor.features.im.contacts.SelectContactsFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GroupDetailsFragment : BaseFragment(R.layout.fragment_group_details) {

    /**
     * Created lazily and first read in onCreate, after appComponent.inject has run, so the factory
     * is read only after injection.
     */
    private val viewModel: GroupDetailsViewModel by viewModels { viewModelFactory }
    private val binding: FragmentGroupDetailsBinding by viewBinding()
    private val args: GroupDetailsFragmentArgs by navArgs()
    @Inject
    lateinit var adapter: GroupDetailsContactsAdapter

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setArguments, because that line reads the lazy view model;
        // the lateinit adapter would also throw if it were touched before this.
        appComponent.inject(this)
        // Runs on every onCreate, including when the fragment is recreated, so the view model is
        // handed the same group id again.
        viewModel.setArguments(args.groupId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below RESUMED and start again on
            // resume. collectLatest cancels a handler that is still running when a newer value
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.group.collectLatest(::handleGroup) }
                launch { viewModel.uiState.collectLatest(::handleUiState) }
            }
        }
        // The result is null when no result holder exists. Contacts picked on the select-contacts
        // screen arrive here, and only their logins are passed on to addMembers.
        getNavigationResult<List<ContactUser>>(SelectContactsFragment.CONTACTS)?.observe(viewLifecycleOwner) {
            viewModel.addMembers(it.map { it.login })
        }
        with(binding) {
            buttonBack.setOnClickListener(this@GroupDetailsFragment::onBackClicked)
            toggleFavorite.setOnClickListener(this@GroupDetailsFragment::onFavoriteClicked)
            buttonCall.setOnClickListener(this@GroupDetailsFragment::onCallClicked)
            buttonCallVideo.setOnClickListener(this@GroupDetailsFragment::onVideoCallClicked)
            buttonChat.setOnClickListener(this@GroupDetailsFragment::onChatClicked)
            // Tapping a participant who is not the OWNER asks to confirm removal by login. Tapping
            // an owner does nothing. The listener is set the same way whether or not the current
            // user owns the group.
            adapter.clickListener = {
                if (it.affiliation != GroupParticipant.Affiliation.OWNER) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.delete_user)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            viewModel.removeMember(it.login)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create().show()
                }
            }
            recycler.adapter = adapter
            buttonMedia.setOnClickListener(this@GroupDetailsFragment::onMediaClicked)
            buttonAdd.setOnClickListener(this@GroupDetailsFragment::onAddMembersClicked)
        }

    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onFavoriteClicked(view: View) {
        // The listener runs after the toggle has already flipped, so isChecked is the new value
        // the user chose.
        viewModel.setFavorite(binding.toggleFavorite.isChecked)
    }

    private fun onCallClicked(view: View) {
        // false here and true in onVideoCallClicked choose between a plain call and a video call.
        // The navigation itself happens later, when uiState reports the call.
        viewModel.startCall(false)
    }

    private fun onVideoCallClicked(view: View) {
        viewModel.startCall(true)
    }

    private fun onChatClicked(view: View) {
        showGroupChat()
    }

    private fun onMediaClicked(view: View) {
        openMedia()
    }

    private fun onAddMembersClicked(view: View) {
        addMembers()
    }

    private fun addMembers() {
        // The picked contacts come back under SelectContactsFragment.CONTACTS, which onViewCreated
        // observes.
        val action = GroupDetailsFragmentDirections.actionNavGroupDetailsToNavSelectContacts()
        findNavController().navigate(action)
    }

    private fun openMedia() {
        findNavController().navigate(
            GroupDetailsFragmentDirections.actionChatFiles(
                args.groupId,
                false
            )
        )
    }

    /**
     * This listener is attached only from handleGroup, and only when the current user owns the
     * group.
     */
    private fun onDeleteGroupClicked(view: View) {
        deleteGroup()
    }

    private fun deleteGroup() {
        val group = viewModel.group.value
        // If the group is not loaded successfully the click does nothing. On confirm, completion
        // shows up later as uiState.groupDeleted, which sends the user to the chats screen.
        if (group is AsyncData.Success && group.data != null) {
            val g = group.data!!
            val message =
                String.format(getString(R.string.delete_group_dialog_text), g.name)
            AlertDialog.Builder(context, R.style.LeaveOrDeleteGroupDialog)
                .setTitle(R.string.delete_group)
                .setMessage(message)
                .setPositiveButton(
                    R.string.delete_group_dialog_button_ok_text
                ) { _, _ -> viewModel.deleteGroup() }
                .setNegativeButton(
                    R.string.delete_group_dialog_button_cancel_text
                ) { _, _ -> }
                .create().show()
        }
    }

    private fun showGroupChat() {
        val group = viewModel.group.value
        // Needs loaded data, because the chat destination takes both the group name and the group
        // id.
        if (group is AsyncData.Success && group.data != null) {
            val g = group.data!!
            val action =
                GroupDetailsFragmentDirections.actionChat(
                    g.name,
                    g.id,
                    true
                )
            findNavController().navigate(action)
        }
    }

    private fun handleGroup(groupAsync: AsyncData<VmGroup>) {
        // Loading hides the owner-only controls and the leave/delete button. Failed only hides the
        // progress bar, so the controls keep whatever visibility they had before.
        when (groupAsync) {
            is AsyncData.Loading -> {
                binding.progress.isVisible = true
                binding.spaceEdit.isVisible = false
                binding.buttonEdit.isVisible = false
                binding.buttonAdd.isVisible = false
                binding.buttonLeaveOrDeleteGroup.isVisible = false
            }
            is AsyncData.Success -> {
                val data = groupAsync.data
                binding.progress.isVisible = false
                binding.imageAvatar.setImageBitmap(data.avatar)
                binding.textName.text = data.name
                adapter.collection = data.participants
                binding.textMembersCount.text =
                    resources.getString(R.string.members_, data.participants.size.toString())
                binding.toggleFavorite.isChecked = data.isFavorite
                val areActionsVisible = data.isIamOwner
                binding.spaceEdit.isVisible = areActionsVisible
                binding.buttonEdit.isVisible = areActionsVisible
                binding.buttonAdd.isVisible = areActionsVisible
                // Each emission replaces the previous listener. If ownership changes, the button's
                // text and its action switch together.
                if (data.isIamOwner) {
                    binding.buttonLeaveOrDeleteGroup.text =
                        resources.getString(R.string.delete_group)
                    binding.buttonLeaveOrDeleteGroup.setOnClickListener(
                        this::onDeleteGroupClicked
                    )
                } else {
                    binding.buttonLeaveOrDeleteGroup.text =
                        resources.getString(R.string.leave_group)
                    binding.buttonLeaveOrDeleteGroup.setOnClickListener {
                        leaveGroup()
                    }
                }
                // The button is only shown once it has been given both its text and its action.
                binding.buttonLeaveOrDeleteGroup.isVisible = true
            }
            is AsyncData.Failed -> {
                binding.progress.isVisible = false
            }
        }
    }

    private fun handleUiState(uiState: GroupDetailsViewModel.UiState) {
        // Leaving or deletion wins over a call: if both flags are set, only navigateToChats runs.
        // A call navigates only when callStarted is true and joinCallParams is not null.
        if (uiState.leavedFromGroup || uiState.groupDeleted) {
            navigateToChats()
            return
        } else if (uiState.callStarted) {
            if (uiState.joinCallParams != null) {
                navigateToStartCall(uiState.joinCallParams)
            }
        }
    }

    private fun navigateToChats() {
        val action = GroupDetailsFragmentDirections.actionChats()
        findNavController().navigate(action)
    }

    private fun leaveGroup() {
        val group = viewModel.group.value
        if (group is AsyncData.Success && group.data != null) {
            val g = group.data!!
            // Puts the group name into the dialog text resource. On confirm,
            // uiState.leavedFromGroup triggers navigation to the chats screen.
            val message = java.lang.String.format(
                getString(R.string.leave_group_dialog_text),
                g.name
            )
            AlertDialog.Builder(context, R.style.LeaveOrDeleteGroupDialog)
                .setTitle(R.string.leave_group)
                .setMessage(message)
                .setPositiveButton(
                    R.string.leave_group_dialog_button_ok_text
                ) { _, _ ->
                    viewModel.leaveGroup()
                }
                .setNegativeButton(
                    R.string.leave_group_dialog_button_cancel_text
                ) { _, _ -> }
                .create().show()
        }
    }

    private fun navigateToStartCall(joinCallParams: JoinCallParams) {
        // Passes the call parameters to the waiting room destination.
        findNavController()
            .navigate(
                GroupDetailsFragmentDirections.actionNavGroupDetailsToWaitingRoom(joinCallParams)
            )
    }

    companion object {
        private const val TAG = "GroupDetailsFragment"
    }
}
