/*
 * Shows the contacts of one group in a recycler list, or an empty-state text when there are none.
 * Once the view exists, it subscribes to the view model's users and routes the adapter's click and
 * delete callbacks to navigation and to the view model. It then requests the group's data and
 * shows a progress indicator, which updateUsers hides when a users value arrives. forGroup builds
 * an instance with the group name stored under the "groupName" argument key.
 */
package com.cyvalor.features.im.contacts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentRecyclerBinding
import javax.inject.Inject

class ContactListFragment : BaseFragment(R.layout.fragment_recycler) {

    @Inject
    lateinit var adapter: ContactsAdapter

    private val viewModel: ContactListViewModel by viewModels { viewModelFactory }
    private val args: ContactListFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated uses the adapter and the factory
        // behind viewModel.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every non-null users value reaches updateUsers, which switches between the list and the
        // empty text.
        observeNotNull(viewModel.users, ::updateUsers)
        adapter.onContactClick = ::openContactDetails
        adapter.onContactDelete = ::deleteContact

        binding.recycler.adapter = adapter
        getData()
    }

    private fun getData() {
        // The "all" group is loaded with an empty group filter
        if (args.groupName != "all") {
            viewModel.getData(args.groupName)
        } else {
            viewModel.getData("")
        }
        // The progress indicator is hidden only in updateUsers, so it stays visible until the view
        // model emits users.
        showProgress()
    }

    private fun openContactDetails(contact: ContactUser) {
        val action = ImNavigationDirections.actionContactInfo(contact.login, contact.name)
        findNavController().navigate(action)
    }

    private fun deleteContact(contact: ContactUser) {
        viewModel.deleteContact(contact.login)
    }

    private fun showData(data: MutableList<ContactUser>) {
        with(binding) {
            textEmpty.isVisible = false
            recycler.isVisible = true
            // The adapter receives the mutable copy made in updateUsers, not the list the view
            // model emitted.
            adapter.collection = data
        }
    }

    private fun showEmpty() {
        with(binding) {
            textEmpty.isVisible = true
            recycler.isVisible = false
        }
    }

    private fun updateUsers(users: List<ContactUser>) {
        if (users.isEmpty()) {
            showEmpty()
        } else {
            showData(users.toMutableList())
        }
        // Progress is hidden on both branches, whether the list is empty or not.
        hideProgress()
    }

    companion object {

        fun forGroup(groupName: String): ContactListFragment {
            val fragment = ContactListFragment()
            val args = Bundle()
            // The key has to match the groupName argument that navArgs reads back in getData.
            args.putString("groupName", groupName)
            fragment.arguments = args

            return fragment
        }
    }
}
