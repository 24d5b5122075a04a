/*
 * Lets the user find other users by login from a toolbar search box and send them contact
 * requests, with buttons that open group creation and contact invites. Each keystroke goes to a
 * main-thread Handler that keeps only the latest query. After 300 ms the query is passed to the
 * view model, but only if it is at least 4 characters long. The view model's users and progress
 * LiveData drive the list, the empty text and the progress indicator. The fragment registers
 * itself as the view model's ContactAddInteractor, so a sent request comes back as an info notice.
 */
package com.cyvalor.features.im.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentContactAddBinding
import javax.inject.Inject
import unnamed.ComposeHelpers

class ContactAddFragment: BaseFragment(R.layout.fragment_contact_add), ContactAddInteractor {

    private val binding by viewBinding(FragmentContactAddBinding::bind)
    private val viewModel by viewModels<ContactAddViewModel> { viewModelFactory }

    @Inject lateinit var adapter: ContactsAdapter
    /**
     * The latest debounced query, kept even when it is too short to search, so the empty message
     * can quote it.
     */
    private var currentSearch = ""
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * An empty result hides the list and shows text naming the query, while a non-empty result
     * replaces the adapter's items.
     */
    private fun handleUsers(users: List<ContactUser>) = if (users.isEmpty()) {
        showEmpty("No users found with $currentSearch login")
    } else {
        showData(users)
    }

    private fun showEmpty(message: String) {
        binding.recycler.visibility = View.GONE
        binding.textEmpty.visibility = View.VISIBLE
        binding.textEmpty.text = message
    }

    private fun showData(users: List<ContactUser>) {
        binding.recycler.visibility = View.VISIBLE
        binding.textEmpty.visibility = View.GONE
        adapter.collection = users
    }

    private fun preformSearch(query: String) {
        currentSearch = query
        // Queries of 1 to 3 characters only update currentSearch, so the previous results stay on
        // screen; for example, "abc" searches nothing and "abcd" searches.
        if (query.length >= 4) {
            ComposeHelpers.logStringEvent("search ", query, TAG)
            viewModel.searchUsers(currentSearch)
        }
    }

    // Debounces typing: only the last query within 300 ms is searched
    private fun delayedSearch(query: String) {
        // Passing null clears every pending callback, so typing "ab" then "abc" within 300 ms
        // leaves only the "abc" search.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ preformSearch(query) }, 300)
    }

    private fun initSearchMenu(menu: Menu) {
        val view = menu.findItem(R.id.action_search)?.actionView as? SearchView
        if (view == null) {
            EventsProducer.e(TAG, "SearchView is null")
            return
        }
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed and does nothing extra, because the text-change path has
            // already scheduled the search.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(query: String?): Boolean {
                delayedSearch(query.orEmpty())
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit adapter is used in onViewCreated.
        appComponent.inject(this)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps the inflated items from stacking on top of any existing menu
        // entries.
        menu.clear()
        inflater.inflate(R.menu.im_drawer, menu)
        initSearchMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            observeNotNull(users, ::handleUsers)
            observeNotNull(showProgress, ::showProgress)
        }
        // The view model calls contactRequestSent back through this reference.
        viewModel.contactAddInteractor = this
        binding.buttonCreateGroup.setOnClickListener {
            val action = ContactAddFragmentDirections.actionNavContactAddToNavCreateGroup()
            findNavController().navigate(action)
        }

        binding.btnInviteContact.setOnClickListener {
            val action = ContactAddFragmentDirections.actionNavContactAddToNavContactInvite()
            findNavController().navigate(action)
        }

        adapter.onContactClick = ::addContact
        binding.recycler.adapter = adapter
    }

    private fun addContact(contactUser: ContactUser) {
        viewModel.addContact(contactUser.login, contactUser.name)
        // The keyboard is closed after a tap so the notice and list are not hidden behind it.
        hideKeyboard()
    }

    private fun showProgress(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }

    override fun contactRequestSent(name: String) {
        notifyInfo(getString(R.string.contact_request_sent, name))
    }

    companion object {
        private const val TAG = "ContactAddFragment"
    }
}
