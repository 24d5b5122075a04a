/*
 * Collects a group name, hands off to contact selection, and opens the new group's chat once the
 * view model reports that the group exists. The view model holds the name and the invite list. The
 * fragment only pushes input into it and reacts to its UiState. Injection runs in onCreate, before
 * the lazy viewModel is first read in onViewCreated.
 */
package com.cyvalor.features.im.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.extension.getNavigationResult
import com.cyvalor.databinding.FragmentCreateGroupBinding
import com.cyvalor.features.im.contacts.SelectContactsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreateGroupFragment : BaseFragment(R.layout.fragment_create_group) {

    private val binding by viewBinding(FragmentCreateGroupBinding::bind)
    private val viewModel by viewModels<CreateGroupViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States are collected only while the view is at least STARTED, and collectLatest cancels
        // an unfinished handler when a newer state arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiState().collectLatest { state ->
                    handleUiState(state)
                }
            }
        }

        // Contacts picked on the selection screen come back under SelectContactsFragment.CONTACTS
        // and are passed on as invites.
        getNavigationResult<List<ContactUser>>(SelectContactsFragment.CONTACTS)?.observe(viewLifecycleOwner) { list ->
            viewModel.setInvites(list)
        }

        binding.apply {
            buttonBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            edGroupName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty field hides Proceed and any text shows it. For example, "" gives
                    // GONE and "A" gives VISIBLE. The watcher fires only on edits, so the layout
                    // sets the starting visibility.
                    if (s.toString().isEmpty())
                      btnProceed.visibility = View.GONE
                    else btnProceed.visibility = View.VISIBLE
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            btnProceed.setOnClickListener {
                // The name is stored before navigating, so it is already in the view model when
                // the invites come back.
                viewModel.setGroupName(binding.edGroupName.text.toString())
                findNavController().navigate(CreateGroupFragmentDirections.actionNavCreateGroupToNavSelectContacts())
            }
        }
    }

    private fun handleUiState(uiState: CreateGroupViewModel.UiState) {
        when (uiState) {
            CreateGroupViewModel.UiState.Idle -> Unit
            is CreateGroupViewModel.UiState.GroupCreated -> navigateToGroupChat(uiState.groupId, uiState.groupName)
        }
    }

    private fun navigateToGroupChat(id: String, name: String) {
        EventsProducer.d(TAG, "onGroupCreated")
        val action =
            ImNavigationDirections.actionChat(name, id, true)
        // Two entries are popped from the back stack before the chat is opened, so the chat takes
        // their place.
        findNavController().popBackStack()
        findNavController().popBackStack()
        findNavController().navigate(action)
    }

    companion object {
        private const val TAG = "CreateGroupFragment"
    }
}
