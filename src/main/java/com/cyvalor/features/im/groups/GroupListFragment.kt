/*
 * Shows the user's groups in a recycler, with a text fallback when there are none, and opens a
 * group's details on tap. On view creation it subscribes to the view model's groups, wires the
 * injected adapter, hides the empty text, starts the fetch and shows progress; each later delivery
 * of the list switches between the empty text and the recycler and ends the progress.
 */
package com.cyvalor.features.im.groups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentRecyclerBinding
import javax.inject.Inject

class GroupListFragment :
    BaseFragment(R.layout.fragment_recycler) {

    companion object {
        private const val TAG = "GroupListFragment"

        private const val NO_GROUPS = "No groups yet, add one"
    }

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel by viewModels<GroupListViewModel> { viewModelFactory }

    @Inject
    lateinit var adapter: GroupsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated, which reads the lateinit adapter.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the subscription to the view lifecycle lets a recreated view subscribe again.
        observe(viewLifecycleOwner, viewModel.groups, this::handleGroups)

        adapter.clickListener = this::openGroupDetails
        binding.recycler.adapter = adapter

        binding.textEmpty.text = NO_GROUPS
        binding.textEmpty.visibility = View.GONE

        viewModel.fetchGroups()

        // Progress stays visible until the first delivery reaches handleGroups.
        showProgress()
    }

    /**
     * An empty list shows the empty text and hides the recycler, while three groups show the
     * recycler. A null value changes neither view but still hides progress.
     */
    private fun handleGroups(data: List<VmGroup>?) {
        if (data != null) {
            if (data.isEmpty()) {
                showEmpty()
            } else {
                showData(data)
            }
        }

        hideProgress()
    }

    private fun showData(data: List<VmGroup>) {
        EventsProducer.d(TAG, "showData $data")

        binding.textEmpty.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
        adapter.collection = data
    }

    private fun showEmpty() {
        binding.textEmpty.visibility = View.VISIBLE
        binding.recycler.visibility = View.GONE
    }

    private fun openGroupDetails(group: VmGroup) {
        // Only the group's id is passed to the details destination.
        val details = ImNavigationDirections.actionGroupDetails(group.id)
        findNavController().navigate(details)
    }
}
