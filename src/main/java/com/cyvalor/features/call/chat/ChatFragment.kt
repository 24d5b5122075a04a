/*
 * In-call chat screen: it shows messages from CallChatViewModel's uiState in a RecyclerView, sends
 * typed text to a chosen recipient and toggles chat notifications from an options menu. Click
 * handlers and dialogs read uiState.value at the moment they run. bindUiState collects four
 * separate slices of the same state, each deduplicated so the view is touched only when that slice
 * changes. Injection in onCreate must happen before onViewCreated uses chatAdapter. A change to
 * the notifications flag invalidates the menu, and onCreateOptionsMenu then redraws the icon tint.
 */
package com.cyvalor.features.call.chat

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChatBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChatFragment : BaseFragment(R.layout.fragment_chat) {
    companion object {
        private const val TAG: String = "ChatFragment"

    }

    @Inject
    lateinit var chatAdapter: ChatAdapter

    /**
     * Created lazily with viewModelFactory on first access, which here is no earlier than
     * onCreateOptionsMenu or onViewCreated.
     */
    val viewModel: CallChatViewModel by viewModels { viewModelFactory }

    private val binding: FragmentChatBinding by viewBinding(FragmentChatBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // chatAdapter is lateinit, so this must run before onViewCreated reaches initRecyclerChat.
        appComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat, menu)
        menu.findItem(R.id.menu_chat_notifications).icon?.let {
            // Enabled notifications get colorPrimary and disabled ones colorAccent; the menu is
            // rebuilt when the flag changes, so the tint follows state.
            val tintColor = if (viewModel.uiState.value.chatNotificationsEnabled) {
                R.color.colorPrimary
            } else {
                R.color.colorAccent
            }
            // The wrapped drawable is tinted and then set back on the item, so the tint shows on
            // the icon.
            val drawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), tintColor))
            menu.findItem(R.id.menu_chat_notifications).icon = drawable
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_chat_notifications -> {
                // The current value is passed on; the dialog offers its opposite.
                val isEnabled = viewModel.uiState.value.chatNotificationsEnabled
                openChatNotificationsSettingsDialog(isEnabled)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerChat()
        binding.textSendTo.setOnClickListener {
            val state = viewModel.uiState.value
            openSelectSendToUserDialog(state.callParticipants, state.sendTo)
        }
        binding.buttonSend.setOnClickListener {
            // A null recipient sends to everyone. The field is cleared right after the call,
            // whatever the call does with the text.
            viewModel.sendMessage(binding.editChatMessage.text.toString(), viewModel.uiState.value.sendTo)
            binding.editChatMessage.setText("")
        }
        bindUiState()
    }

    private fun initRecyclerChat() {
        // activeHost is read when the item is clicked, not when the adapter is set up.
        chatAdapter.clickListener = {
            openFileViewer(it, viewModel.uiState.value.activeHost)
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerChat.layoutManager = layoutManager
        binding.recyclerChat.adapter = chatAdapter
        // When the list shrinks (e.g. the keyboard opens), scroll after a short delay
        binding.recyclerChat.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // A shrinking bottom edge, as when the keyboard opens, triggers a scroll to the
                // last item after 100 ms so the resize can settle first.
                binding.recyclerChat.postDelayed({
                    val lastPosition = chatAdapter.itemCount - 1
                    // An empty adapter gives -1 here, and that position is skipped.
                    if (lastPosition >= 0) {
                        binding.recyclerChat.smoothScrollToPosition(lastPosition)
                    }
                }, 100)
            }
        }
    }

    private fun openChatNotificationsSettingsDialog(chatNotificationsEnabled: Boolean) {
        // The label names the action: when notifications are on it reads "off", and the positive
        // button calls changeChatNotificationsSettings(false).
        val state = if (chatNotificationsEnabled) getString(R.string.text_off_full) else getString(R.string.text_on_full)
        AlertDialog.Builder(requireContext())
            .setTitle("$state ${getString(R.string.chat_notifications)}?")
            .setPositiveButton(state) { dialog, _ ->
                viewModel.changeChatNotificationsSettings(!chatNotificationsEnabled)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun openFileViewer(fileName: String, host: String) {
        EventsProducer.d(TAG, "onFileClick(fileName=${fileName})")
        val directions = ChatFragmentDirections.actionCallMaterialViewer(fileName, "0", host, false)
        findNavController().navigate(directions)
    }

    private fun openSelectSendToUserDialog(
        callParticipants: List<CallUser>,
        sendTo: CallUser?
    ) {
        // Self is left out, and every participant moves one slot down because slot 0 is "to all".
        val callParticipantsWithoutSelf = callParticipants.filter { !it.isSelf }
        val participants: Array<CharSequence?> =
            Array(callParticipantsWithoutSelf.size + 1) { i ->
                if (i == 0)
                    resources.getString(R.string.to_all)
                else
                    callParticipantsWithoutSelf[i - 1].name
            }
        val index = callParticipantsWithoutSelf.indexOfFirst {
            it.id == sendTo?.id

        }
        // With participants [Self, A, B] the list is ["to all", A, B]; sendTo = B gives index 1
        // and selected 2, while a null or absent sendTo selects 0.
        val selected = if (index == -1) {
            0
        } else {
            index + 1
        }

        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(participants, selected, null)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Position 0 is "to all", the rest map onto the participants list
                val position = (dialog as AlertDialog).listView.checkedItemPosition
                // Position 0 maps to null, which the rest of this screen treats as "to all".
                viewModel.setSendTo(if (position > 0) callParticipantsWithoutSelf[position - 1] else null)
            }
            .show()
    }

    private fun setButtonSendEnabled(enabled: Boolean) {
        binding.buttonSend.isEnabled = enabled
        // A disabled button is dimmed to 30% opacity.
        binding.buttonSend.alpha = if (enabled) 1.0f else 0.3f
    }

    private fun showMessages(messages: List<ChatMessage>) {
        chatAdapter.collection = messages
        // The check runs just after the new list is set, and scrolling happens only if the list
        // could not scroll further down. This keeps a user reading older messages in place.
        val isCurrentRecyclerStateAtBottom = !binding.recyclerChat.canScrollVertically(130)
        if (isCurrentRecyclerStateAtBottom) {
            binding.recyclerChat.scrollToPosition(messages.size - 1)
        }
    }

    private fun bindUiState() {
        lifecycleScope.launch {
            // Collectors start each time the view reaches RESUMED and are cancelled when it leaves
            // that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {
                    // The menu is invalidated only when the flag actually changes, not on every
                    // state emission.
                    viewModel.uiState.map { it.chatNotificationsEnabled }.distinctUntilChanged().collectLatest {
                        activity?.invalidateOptionsMenu()
                    }
                }

                launch {
                    viewModel.uiState.map { it.sendButtonEnabled }.distinctUntilChanged().collectLatest {
                        setButtonSendEnabled(it)
                    }
                }

                launch {
                    viewModel.uiState.map { it.chatMessages }.distinctUntilChanged().collectLatest {
                        showMessages(it)
                    }
                }

                launch {
                    viewModel.uiState.map { it.sendTo }.distinctUntilChanged().collectLatest {
                        // A null recipient shows as the "to all" text.
                        binding.textSendTo.text = it?.name ?: getString(R.string.to_all)
                    }
                }

            }
        }
    }
}
