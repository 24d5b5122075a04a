/*
 * Shows the list of recent chats: it feeds the view model's flows into a RecyclerView adapter and
 * turns taps into navigation. While the view is resumed, two coroutines collect the chat list and
 * the progress flag. Each new list is diffed against the adapter's current collection off the main
 * thread and then applied. Swipe-to-refresh and onResume are passed on to the view model. The
 * floating button opens the new-chat screen, and a tapped item opens a group or personal chat
 * depending on its isGroup flag.
 */
package com.cyvalor.features.im.chats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.DefaultAvatarGenerator
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChatsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentChatsFragment : BaseFragment(R.layout.fragment_chats) {

    private val viewModel: RecentChatsViewModel by viewModels { viewModelFactory }
    private val binding: FragmentChatsBinding by viewBinding(FragmentChatsBinding::bind)
    private lateinit var adapter: RecentChatsAdapter

    private var recyclerUpdateJob: Job? = null

    @Inject
    lateinit var defaultAvatarGenerator: DefaultAvatarGenerator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onViewCreated, because the adapter is built there with
        // defaultAvatarGenerator.
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.failure, ::renderFailure)
        lifecycleScope.launch {
            // Collecting starts only when the view lifecycle reaches RESUMED, which is after the
            // adapter below has been assigned. It is cancelled when the lifecycle drops below
            // RESUMED, so lists emitted while paused are applied only on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {
                    viewModel.recentChats.collect { chats ->
                        handleChats(chats)
                    }
                }

                launch {
                    viewModel.showProgress.collect { showProgress ->
                        handleShowProgress(showProgress)
                    }
                }
            }
        }

        with(binding) {
            floatingActionButton.setOnClickListener(::openNewChat)
            swipeContainer.setOnRefreshListener(::refreshChats)
            adapter = RecentChatsAdapter(defaultAvatarGenerator, ::chatClick)
            recyclerChats.adapter = adapter
        }
    }

    fun handleShowProgress(showProgress: Boolean) {
        binding.swipeContainer.isRefreshing = showProgress
    }

    fun handleChats(recentChats: List<RecentChatItem>) {
        // Cancelling the earlier job drops a diff still being computed, so an older list can never
        // be dispatched after a newer one. The diff base, adapter.collection, therefore always
        // holds the last list actually applied.
        recyclerUpdateJob?.cancel()
        recyclerUpdateJob = lifecycleScope.launch {
            val diffResult = withContext(Dispatchers.IO) {
                val callback = RecentChatsDiffUtilCallback(adapter.collection, recentChats)
                // Passing true enables move detection, so a chat that jumps from position 5 to
                // position 0 animates as a move rather than as a removal plus an insertion.
                DiffUtil.calculateDiff(callback, true)
            }
            val linearLayoutManager = binding.recyclerChats.layoutManager as? LinearLayoutManager
            // The position is read before dispatching updates, because rows inserted at the top
            // would shift the first visible item away from 0.
            val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition()
            adapter.collection = recentChats
            diffResult.dispatchUpdatesTo(adapter)

            recyclerUpdateJob = null

            // Keep the list pinned to the top if it was showing the first item
            if (firstVisibleItemPosition == 0 && recentChats.isNotEmpty()) {
                binding.recyclerChats.scrollToPosition(0)
            }
        }
    }

    private fun refreshChats() {
        viewModel.onRefresh()
    }

    private fun openNewChat(@Suppress("UNUSED_PARAMETER") view: View) {
        val directions = RecentChatsFragmentDirections.actionNavChatsToNavChatNew()
        findNavController().navigate(directions)
    }

    fun chatClick(chat: RecentChatItem) {
        EventsProducer.d(TAG, "chatClick $chat")
        // isGroup becomes the third argument of actionChat. For a personal chat, chatId is passed
        // as the user login.
        if (chat.isGroup) {
            openGroupChat(chat.name, chat.chatId)
        } else {
            openPersonalChat(chat.name, chat.chatId)
        }
    }

    private fun openGroupChat(groupName: String, groupId: String) {
        EventsProducer.d("RecentChatsFragment", "showGroupChat $groupName $groupId")
        val directions = RecentChatsFragmentDirections.actionChat(groupName, groupId, true)
        findNavController().navigate(directions)
    }

    private fun openPersonalChat(userName: String, userLogin: String) {
        EventsProducer.d("RecentChatsFragment", "showPersonalChat $userName : $userLogin")
        val directions = RecentChatsFragmentDirections.actionChat(userName, userLogin, false)
        findNavController().navigate(directions)
    }

    companion object {
        private const val TAG = "RecentChatsFragment"
    }
}
