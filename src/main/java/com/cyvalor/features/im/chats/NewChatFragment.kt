/*
 * Screen listing the user's contacts for starting a chat: after injection it observes the view
 * model's contact list, feeds it to the injected adapter, and navigates either to group creation
 * or to a chat with the tapped contact.
 */
package com.cyvalor.features.im.chats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentChatNewBinding
import com.cyvalor.features.im.contacts.ContactsAdapter
import javax.inject.Inject

class NewChatFragment : BaseFragment(R.layout.fragment_chat_new) {
    @Inject
    lateinit var adapter: ContactsAdapter

    private val viewModel: NewChatViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val binding: FragmentChatNewBinding by viewBinding(FragmentChatNewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run here, before onViewCreated reads the adapter and the view model
        // factory; touching the lateinit adapter earlier throws.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is set up before the request at the end of this method, so the loaded list
        // reaches the adapter.
        observeNotNull(viewModel.contacts, ::handleContacts)

        binding.apply {
            buttonCreateGroup.setOnClickListener {
                val action = NewChatFragmentDirections.actionNavChatNewToNavCreateGroup()
                findNavController().navigate(action)
            }

            // The click callback is assigned before the adapter is attached to the list.
            adapter.onContactClick = { contact -> contactSelected(contact) }
            recyclerContacts.adapter = adapter
        }

        viewModel.getContacts("")
    }

    private fun contactSelected(contact: ContactUser) {
        val action = NewChatFragmentDirections.actionChat(
            contact.name,
            contact.login,
            false
        )

        findNavController().navigate(action)
    }

    private fun handleContacts(data: List<ContactUser>) {
        // Each emitted list replaces the adapter's collection as a whole.
        adapter.collection = data
    }
}
