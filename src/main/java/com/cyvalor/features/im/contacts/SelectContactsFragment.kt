/*
 * Lets the user build a set of contacts from a searchable list and hands that set back to the
 * previous navigation destination. Taps in the full list go to the view model's addContact, and
 * taps in the selected list go to removeContact. The view model then publishes contactsList and
 * contactAdded, and the fragment copies each one into its adapter. Each change to the toolbar
 * search text is sent to viewModel.search.
 */
package com.cyvalor.features.im.contacts

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.setNavigationResult
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentSelectContactsBinding
import com.cyvalor.features.im.groups.GridAutoFitStaggeredLayoutManager
import javax.inject.Inject

class SelectContactsFragment : BaseFragment(R.layout.fragment_select_contacts) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var contactsAdapter: ContactsAdapter

    @Inject
    lateinit var selectedContactsAdapter: SelectedContactsAdapter

    private val viewModel: SelectContactsViewModel by viewModels { viewModelFactory }

    private val binding: FragmentSelectContactsBinding by viewBinding(FragmentSelectContactsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated, which reads the injected adapters and the
        // view model built from viewModelFactory.
        appComponent.inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items already in the menu are removed, so only the im_drawer items appear and none are
        // inflated twice.
        menu.clear()
        inflater.inflate(R.menu.im_drawer, menu)
        initSearchMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeNotNull(contactAdded, ::onAddedChanged)
            observeNotNull(contactsList, ::onBaseChanged)
            observe(failure, ::renderFailure)
        }
        initView()
        viewModel.getAll()
    }

    private fun initView() = binding.run {
        // Taps only report the contact to the view model, and the adapters change only when the
        // view model publishes new lists.
        selectedContactsAdapter.clickListener = ::removeContact
        contactsAdapter.onContactClick = ::addContact
        resources.getDimension(R.dimen.space52)
        recyclerAdded.layoutManager = GridAutoFitStaggeredLayoutManager(requireContext())
        recyclerAdded.adapter = selectedContactsAdapter
        recyclerContacts.adapter = contactsAdapter
        buttonCreateGroup.setOnClickListener {
            // The result is whatever the selected adapter holds at the moment of the tap, stored
            // under CONTACTS. navigateUp then pops this screen so the previous destination can
            // read it.
            setNavigationResult(selectedContactsAdapter.collection, CONTACTS)
            findNavController().navigateUp()
        }
    }

    private fun onBaseChanged(data: List<ContactUser>) {
        contactsAdapter.collection = data
    }

    private fun onAddedChanged(data: List<ContactUser>) {
        selectedContactsAdapter.collection = data
    }

    private fun addContact(contact: ContactUser) {
        EventsProducer.d(TAG, "addContact $contact")
        viewModel.addContact(contact)
    }

    private fun removeContact(contact: ContactUser) {
        EventsProducer.d(TAG, "removeContact $contact")
        viewModel.removeContact(contact)
    }

    private fun initSearchMenu(menu: Menu) {
        // The safe cast gives null if the menu has no action_search item or its view is not a
        // SearchView, and that case is only logged.
        val searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
        searchView?.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submit is consumed without doing anything, because filtering already runs on
                    // every text change.
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Null text becomes an empty query, so clearing the field still sends a
                    // search.
                    viewModel.search(newText.orEmpty())
                    return true
                }
            })
        } ?: run {
            EventsProducer.e(TAG, "SearchView is null")
        }
    }

    companion object {
        private const val TAG = "SelectContactsFragment"
        val CONTACTS = "contacts"
    }
}
