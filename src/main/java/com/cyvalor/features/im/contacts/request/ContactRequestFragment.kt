/*
 * Lists the user's pending contact requests, lets each be accepted or rejected, and opens the
 * invite screen from a button. When the view is created it observes the view model's request list
 * and progress flag, routes the injected adapter's row callbacks to view model calls, and then
 * asks the view model to start. The adapter is injected in onCreate, so it must be in place before
 * onViewCreated touches it.
 */
package com.cyvalor.features.im.contacts.request

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentContactRequestBinding
import javax.inject.Inject

class ContactRequestFragment :
    BaseFragment(R.layout.fragment_contact_request) {

    @Inject
    lateinit var adapter: ContactRequestAdapter

    private val binding by viewBinding(FragmentContactRequestBinding::bind)
    private val viewModel by viewModels<ContactRequestViewModel> { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs right after super.onCreate, because the lateinit adapter is first read in
        // onViewCreated.
        super.onCreate(savedInstanceState).also { appComponent.inject(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before viewModel.onViewCreated() at the end of this method
        // starts the work.
        with(viewModel) {
            observeNotNull(contactRequests) { handleContactRequests(it) }
            observeNotNull(showProgress) { showProgress(it) }
        }

        // Each callback receives the login of the row's contact; accepting calls the view model at
        // once, while rejecting asks for confirmation first.
        adapter.applyListener = {
            applyContact(it)
        }
        adapter.rejectListener = {
            rejectContact(it)
        }

        binding.let { binding ->
            binding.recycler.adapter = adapter

            binding.buttonInvite.setOnClickListener {
                ContactRequestFragmentDirections.actionNavContactsRequestsToNavContactInvite().apply {
                    findNavController().navigate(this)
                }
            }
        }

        viewModel.onViewCreated()
    }

    private fun handleContactRequests(data: List<ContactRequest>) {
        EventsProducer.d(TAG, "onContactRequest $data")
        when {
            // For an empty list the recycler is only hidden, and the adapter keeps whatever
            // collection it last had.
            data.isEmpty() -> showEmpty()
            else -> showData(data)
        }
    }

    private fun applyContact(login: String) {
        EventsProducer.d(TAG, "applyContact $login")
        viewModel.applySubscription(login)
    }

    private fun rejectContact(login: String) {
        EventsProducer.d(TAG, "rejectContact $login")
        // The view model is told to reject only when the positive button is pressed; the negative
        // button just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("Cancel Request")
            .setMessage("Are you sure you want to cancel the contact request? You might not be able to revert this action.")
            .setPositiveButton("Cancel") { dialog, _ ->
                viewModel.rejectSubscription(login)
                dialog.dismiss()
            }
            .setNegativeButton("Don’t Cancel", null)
            .create().also { dialog ->
                dialog.setOnShowListener {
                    // The button is recoloured in the show listener because an AlertDialog's
                    // buttons exist only once it is shown.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNegativeBase))
                }
            }
            .show()
    }

    private fun showData(data: List<ContactRequest>) {
        binding.let {
            it.textEmpty.visibility = View.GONE
            it.recycler.visibility = View.VISIBLE
            adapter.collection = data
        }
    }

    private fun showEmpty() {
        binding.let {
            it.textEmpty.visibility = View.VISIBLE
            it.recycler.visibility = View.GONE
        }
    }

    private fun showProgress(visible: Boolean) {
        // Maps the observed flag onto BaseFragment's showProgress and hideProgress.
        if (visible) showProgress() else hideProgress()
    }

    companion object {
        private const val TAG = "ContactRequestFragment"
    }
}
