/*
 * Shows a paged list of recent calls and turns the adapter's item callbacks into navigation to
 * outgoing call, chat or contact-info screens. The injected adapter is set up in onCreate before
 * onViewCreated binds it to the recycler. While the view is resumed, each PagingData from the view
 * model is submitted to the adapter. A load-state listener switches between progress, list and
 * empty text, and is detached in onDestroyView.
 */
package com.cyvalor.features.im.contacts.recent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentRecyclerBinding
import com.cyvalor.features.im.chats.chat.ChatCommonFragmentDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecentCallsFragment :
    BaseFragment(R.layout.fragment_recycler),
    RecentCallNavigator {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel by viewModels<RecentCallsViewModel> { viewModelFactory }

    @Inject
    lateinit var adapter: RecentCallsAdapter

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; it must run before onViewCreated reads the lateinit adapter,
        // or that access throws.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.failure, ::renderFailure)

        viewModel.apply {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below RESUMED and restarts on
                // resume; collectLatest abandons an unfinished submitData once a newer PagingData
                // arrives.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        recentCalls.collectLatest {
                            adapter.submitData(it)
                        }
                    }
                }
            }
        }

        binding.textEmpty.text = NO_RECENTS
        adapter.navigator = this
        binding.recycler.adapter = adapter
        // Empty text shows only when the source refresh ended without error, append reached its
        // end and the adapter has no items; a refresh error with zero items still shows the
        // recycler.
        val listener: (CombinedLoadStates) -> Unit = { state ->
            if (state.source.refresh is LoadState.Loading) {
                showProgress()
            } else {
                hideProgress()
                if (state.source.refresh is LoadState.NotLoading &&
                    state.append.endOfPaginationReached && adapter.itemCount < 1) {
                    binding.recycler.visibility = View.GONE
                    binding.textEmpty.visibility = View.VISIBLE
                } else {
                    binding.recycler.visibility = View.VISIBLE
                    binding.textEmpty.visibility = View.GONE
                }
            }
        }
        // Kept so this exact lambda can be removed later, because the adapter belongs to the
        // fragment and outlives each view, and every recreated view adds a listener.
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }

    override fun onDestroyView() {
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun openAudioCall(login: String, name: String) {
        // Only the last argument differs from openVideoCall; the order is name then login, unlike
        // openInfo.
        val directions = ImNavigationDirections.actionCallingOut(name, login, false)
        findNavController().navigate(directions)
    }

    override fun openChat(login: String, name: String) {
        val directions = ChatCommonFragmentDirections.actionChat(name, login, false)
        findNavController().navigate(directions)
    }

    override fun openInfo(login: String, name: String) {
        val directions = ImNavigationDirections.actionContactInfo(login, name)
        findNavController().navigate(directions)
    }

    override fun openVideoCall(login: String, name: String) {
        val directions = ImNavigationDirections.actionCallingOut(name, login, true)
        findNavController().navigate(directions)
    }

    companion object {
        private const val TAG = "RecentCallsFragment"
        private const val NO_RECENTS = "No recents yet, here will be your calls history"
    }
}
