/*
 * Lists device contacts behind a read-contacts permission check and hands a tapped contact to an
 * SMS app with a prefilled invite. Each time the view reaches STARTED, the permission is checked
 * or requested. On the first grant the ViewModel is asked for contacts, and a denial shows a
 * dialog whose callback pops back. Search text changes send new queries through the same ViewModel
 * call. The ViewModel's PhoneContactsState values drive the progress indicator and the adapter's
 * list.
 */
package com.cyvalor.features.im.contacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvalor.R
import com.cyvalor.core.domain.model.PhoneContact
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentContactInviteNewBinding
import com.cyvalor.features.im.contacts.ContactInviteViewModel.PhoneContactsState

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Fragment for invite phone contacts to the app.
 * Shows a list of contacts from the device's contact list.
 * Click on contact triggers an SMS invite message sending
 */
class ContactInviteFragment : BaseFragment(R.layout.fragment_contact_invite_new) {
    /**
     * Injected in onCreate, which runs before onViewCreated attaches this adapter and sets its
     * click listener.
     */
    @Inject
    lateinit var adapter: ContactInviteAdapter

    private val viewModel by viewModels<ContactInviteViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentContactInviteNewBinding::bind)

    /**
     * Held by the fragment rather than the view, so a recreated view that reaches STARTED again
     * does not reload contacts; only the first grant triggers a load.
     */
    private var firstStart = true

    private val permissionManager = PermissionManager(this, Permission.ReadContacts)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        appComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes menu items added elsewhere, so only the im_drawer items and its search action
        // appear.
        menu.clear()
        inflater.inflate(R.menu.im_drawer, menu)
        initSearchMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.phoneContacts, ::updatePhoneContacts)
        binding.recyclerContacts.adapter = adapter
        adapter.clickListener = { sendInvite(it) }

        lifecycleScope.launch {
            // Runs again on every return to STARTED, so a permission revoked while the screen was
            // away is checked again, and a denial shows the dialog again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (permissionManager.isGrantedOrRequestIfNot()) {
                    EventsProducer.i(TAG, "permission granted")

                    if (firstStart) {
                        firstStart = false
                        getPhoneContacts()
                    }
                } else {
                    EventsProducer.i(TAG, "permission denied")

                    permissionManager.showNoPermissionsDialog {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun getPhoneContacts(query: String = "") {
        viewModel.getPhoneContacts(query)
    }

    /**
     * Shows a search menu item and listener for search text changes
     */
    private fun initSearchMenu(menu: Menu) {
        val searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView

        if (searchView != null) {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so SearchView takes no default
                // action; filtering already happens on each text change.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Null text is sent as the same query the initial load uses.
                    getPhoneContacts(newText ?: "")
                    return true
                }
            })
        } else {
            EventsProducer.e(TAG, "SearchView is null")
        }
    }

    /**
     * Opens a native message app and generates an invite text message for phone contact of the click event
     */
    private fun sendInvite(phoneContact: PhoneContact) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with the smsto scheme limits handlers to messaging apps, and the
                // sms_body extra prefills the message text.
                data = Uri.parse("smsto:${phoneContact.number}")
                putExtra("sms_body", resources.getString(R.string.invite_contact_text))
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                resources.getString(R.string.activity_not_found_exception_text),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun updatePhoneContacts(state: PhoneContactsState?) {
        when (state) {
            // Failure only stops the progress indicator; the adapter keeps whatever list it
            // already held.
            PhoneContactsState.Failure -> hideProgress()
            PhoneContactsState.Loading -> showProgress()
            is PhoneContactsState.Success -> {
                adapter.collection = state.phoneContacts
                hideProgress()
            }
            // A null state leaves the screen unchanged.
            null -> Unit
        }
    }

    companion object {
        private const val TAG = "ContactInviteFragment"
    }
}
