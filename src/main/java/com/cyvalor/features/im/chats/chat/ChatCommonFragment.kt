/*
 * Shows one direct or group chat and connects its view model's LiveData to handlers that fill the
 * message list, the status line under the title and the reply bar. User input (send, say-hi, menu
 * items, taps on messages, files, contacts and locations) goes either to the view model or to
 * navigation. The order of calls matters: onCreate injects dependencies and passes the chat
 * address before the view model is used, onViewCreated registers this fragment as the view model's
 * interactor and its observers, and onStart shows the progress bar that handleMessages later
 * hides. The status line is shared state: contact status or group members fill it, but typing
 * users take precedence.
 */
package com.cyvalor.features.im.chats.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.showPopupMenuForMessage
import com.cyvalor.core.extension.toText
import com.cyvalor.core.extension.toVmText
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.chats.SelectChatFragmentDialog
import com.cyvalor.features.im.chats.chat.adapter.MessagesAdapterAsync
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class ChatCommonFragment : ChatBaseFragment(), ChatCommonInteractor {

    /**
     * Built lazily with four callbacks, so the list routes message taps, download taps, contact
     * cards and locations back into this fragment.
     */
    override val adapter: MessagesAdapterAsync by lazy {
        MessagesAdapterAsync(
            ::messageClick,
            ::onDownloadClick,
            ::onContactClick,
            ::onClickLocation
        )
    }
    /**
     * The factory is only needed on first access, which happens in onCreate after
     * appComponent.inject, so the factory is ready by then.
     */
    private val viewModel: ChatCommonViewModel by viewModels { viewModelFactory }
    private val args: ChatCommonFragmentArgs by navArgs()


    /**
     * For a group, the call does not navigate at once; it asks the view model for the status of
     * conference "group_<address>" (address "abc" gives "group_abc"). A direct chat goes straight
     * to the outgoing-call screen with the name, address and video flag.
     */
    private fun call(video: Boolean) {
        if (args.isGroup) {
            viewModel.getConfStatus("group_%s".format(args.address), video)
        } else {
            findNavController().navigate(
                ChatCommonFragmentDirections.actionNavChatToNavCallingOut(
                    args.name,
                    args.address,
                    video
                )
            )
        }
    }

    private fun downloadFile(msgFile: ChatFile) {
        EventsProducer.d(TAG, "downloadFile")
        viewModel.downloadFile(msgFile.uri, msgFile.name, msgFile.size)
    }

    @VisibleForTesting
    internal fun handleContactStatus(contactStatus: ContactStatus?) {
        // A null status is ignored, so the previous status line stays.
        contactStatus ?: return

        // While anyone is typing, the typing text keeps the line; handleTypingUsers restores the
        // status once the typing list empties.
        if (!isTyping()) {
           setChatInfo(contactStatus.toText(requireContext()))
        }
    }

    @VisibleForTesting
    internal fun handleGroupUsers(groupUsers: List<String>?) {
        groupUsers ?: return

        if (!isTyping()) {
            setChatInfo(groupUsers.joinToString(", "))
        }
    }

    @VisibleForTesting
    internal fun handleMessages(list: List<ChatItem>) {
        EventsProducer.d(TAG, "handleMessages ${list.size}")

        binding.progress.visibility = View.GONE
        binding.showChatGreeting(list.isEmpty())

        // Read before the new list is applied, so it reflects where the user was when the update
        // arrived.
        val isBottom = binding.isRecyclerAtBottom()

        // Both branches apply the same list and mark the same first item seen. The list scrolls
        // only when the user was already at position 0 or this is the first load, so a user
        // reading older messages is not moved.
        if (isBottom || adapter.items.isEmpty()) {
            adapter.setItems(list)

            list.firstOrNull()?.let {
                viewModel.setMessageAsSeen(it.id())
            }

            // The scroll to position 0, the item just marked seen, is posted 100 ms later instead
            // of running immediately after setItems.
            lifecycleScope.launch {
                delay(100.milliseconds)
                binding.recyclerChat.scrollToPosition(0)
            }
        } else{
            adapter.setItems(list)

            list.firstOrNull()?.let {
                viewModel.setMessageAsSeen(it.id())
            }
        }
    }

    @VisibleForTesting
    internal fun handleReply(replyMessage: DisplayChatMessage?) {
        EventsProducer.d(TAG, "handleReply")

        // The cancel listener is attached only while a reply is shown and removed when it is
        // cleared.
        if (replyMessage != null) {
            binding.containerReply.visibility = View.VISIBLE
            binding.textReplyName.text = replyMessage.name
            binding.textReplyMessage.text = replyMessage.vmText.simpleText
            binding.buttonCancelReply.setOnClickListener(::onCancelReplyClick)
        } else {
            binding.containerReply.visibility = View.GONE
            binding.buttonCancelReply.setOnClickListener(null)
        }
    }

    private fun onCancelReplyClick(view: View) {
        viewModel.clearReply()
    }

    @VisibleForTesting
    internal fun handleStarred(starred: Boolean?) {
        // A null value is skipped, so nothing is shown until a star result exists; otherwise the
        // message reads "<name> starred" or "<name> unstarred".
        starred ?: return

        notifyInfo(
            "${args.name} ${if (starred) "starred" else "unstarred"}"
        )
    }

    @VisibleForTesting
    internal fun handleTypingUsers(typingUsers: List<String>?) {
        typingUsers ?: return

        // An empty list brings back the base line: group members joined with ", " or the contact
        // status text, or an empty string if neither has loaded yet.
        if (typingUsers.isEmpty()) {
            setChatInfo(
                when (args.isGroup) {
                     true -> viewModel.groupUsers.value?.joinToString(", ").orEmpty()
                     false -> viewModel.contactStatus.value?.toText(requireContext()).orEmpty()
                 }
            )
        } else {
            setChatInfo(
                when (args.isGroup) {
                    true -> {
                        // With three typers the count 3 fills the several-users string; with one
                        // typer that user's name fills the single-user string.
                        if (typingUsers.size > 1) {
                            getString(R.string.group_chat_status_few_user_typing).format(
                                typingUsers.size
                            )
                        } else {
                            getString(R.string.group_chat_status_single_user_typing).format(
                                typingUsers.first()
                            )
                        }
                    }
                    false -> getString(R.string.chat_status_user_typing)
                }
            )
        }
    }

    @VisibleForTesting
    internal fun messageClick(view: View, chatMessage: DisplayChatMessage) {
        EventsProducer.d(TAG, "messageClick $chatMessage")

        // Only the first attachment counts; if there is one, the viewer opens and the action menu
        // is not shown.
        val attachment = chatMessage.attachment().firstOrNull()

        if (attachment != null) {
            findNavController().navigate(
                ChatCommonFragmentDirections.actionNavChatToAttachmentViewer(attachment)
            )
            return
        }

        showMessageActions(view, chatMessage)
    }

    @VisibleForTesting
    internal fun onClickLocation(location: Location) {
        MapsFragment(location).show(childFragmentManager, "Maps")
    }

    @VisibleForTesting
    internal fun onContactClick(sharedContact: SharedContact) {
        SharedContactDetailsDialog(sharedContact)
            .show(childFragmentManager, "Contact Details")
    }

    private fun onSayHiClick(view: View) {
        val sayHi = getString(R.string.say_hi_greeting_text)
        viewModel.sayHi(VmText(sayHi, sayHi))
    }

    private fun sendMessage(v: View) {
        // Works on a copy so that spans can be removed without changing the field before it is
        // cleared.
        val ssb = SpannableString(binding.editMessage.text)

        // drop every span whose top flag byte is not fully set
        ssb.getSpans(0, ssb.length, Any::class.java).forEach {
            if ((ssb.getSpanFlags(it) and 0xffffff.inv()) != -0x1000000) {
                ssb.removeSpan(it)
            }
        }

        // Clearing the field fires afterTextChanged, which sends typing true, so the
        // sendTyping(false) below must come after this line to leave the state at false.
        binding.editMessage.setText("", TextView.BufferType.SPANNABLE)

        viewModel.sendMessage(ssb.toVmText())
        viewModel.sendTyping(false)
    }

    private fun showChatSelectionDialog(chatMessage: DisplayChatMessage) {
        SelectChatFragmentDialog { chat ->
            viewModel.forwardSimple(chat, listOf(chatMessage))
        }.show(childFragmentManager, "SelectChatFragmentDi...")
    }

    private fun showMessageActions(view: View, chatMessage: DisplayChatMessage) {
        // Edit is always hidden and delete is offered only for outgoing messages; copy places the
        // plain text on the clipboard.
        showPopupMenuForMessage(
            view,
            editVisible = false,
            deleteVisible = chatMessage is DisplayChatMessageBase.Out,
            onReply = { viewModel.setReply(chatMessage) },
            onCopy = {
                val clip = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText("", chatMessage.vmText.simpleText))
                notifyInfo(R.string.copied)
            },
            onForward = { showChatSelectionDialog(chatMessage) },
            onDelete = { viewModel.delete(chatMessage.id) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)
        // Must run before onViewCreated and onStart, which use a view model that already knows the
        // address and chat kind.
        viewModel.setArguments(address = args.address, isGroup = args.isGroup)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_call_no_video -> {
                EventsProducer.d(TAG, "call no Video")
                call(false)
            }
            R.id.menu_call_video -> {
                EventsProducer.d(TAG, "call Video")
                call(true)
            }
            R.id.menu_info -> {
                EventsProducer.d(TAG, "action info")

                findNavController().navigate(
                    if (args.isGroup) {
                        ChatCommonFragmentDirections.actionGroupDetails(
                            address = args.address
                        )
                    } else {
                        ChatCommonFragmentDirections.actionContactInfo(
                            address = args.address,
                            name = args.name
                        )
                    }
                )
            }
            R.id.menu_secret_chat -> {
                EventsProducer.d(TAG, "call Video")

                // The checked state flips on each tap, and the icon tint follows it: primary color
                // when checked, negative color when not.
                item.isChecked = !item.isChecked

                item.icon?.let {
                    val color = if (item.isChecked) R.color.colorPrimary else  R.color.colorNegativeBase
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(requireContext(), color))
                }

                viewModel.showSecretChat(item.isChecked)
            }
            R.id.menu_star -> {
                EventsProducer.d(TAG, "action star")
                if (args.isGroup) {
                    notifyWarning("Star Group not supported yet")
                } else {
                    viewModel.starContact(args.address)
                }
            }
        }
        // Falls through to super for every item, so the returned value comes from the base class
        // even when an item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // Shown on every start; handleMessages hides it when the next list arrives.
        binding.progress.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the view model call back into showConfCall, showConfCallConfirmationDialog,
        // uploadFile, address and isGroup.
        viewModel.chatInteractor = this

        observeNotNull(this, viewModel.notificationEvents) {
            notifyInfo(it)
        }

        viewModel.apply {

            observeNotNull(this@ChatCommonFragment, displayMessages, ::handleMessages)
            observe(this@ChatCommonFragment, contactStarred, ::handleStarred)
            observe(this@ChatCommonFragment, contactStatus, ::handleContactStatus)
            observe(this@ChatCommonFragment, typingUsers, ::handleTypingUsers)
            observe(this@ChatCommonFragment, groupUsers, ::handleGroupUsers)
            observe(this@ChatCommonFragment, replyMessage, ::handleReply)
            observe(this@ChatCommonFragment, failure, ::renderFailure)
        }

        // Starts hidden; only handleReply shows it.
        binding.containerReply.visibility = View.GONE
        binding.buttonSend.setOnClickListener(this::sendMessage)
        binding.buttonSayHi.setOnClickListener(this::onSayHiClick)

        binding.editMessage.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends typing true, including the clear done by sendMessage.
            override fun afterTextChanged(s: Editable?) {
                viewModel.sendTyping(true)
            }
        })
    }

    override fun showConfCall(joinCallParams: JoinCallParams) {
        findNavController().navigate(
            ChatCommonFragmentDirections.actionNavChatToWaitingRoom(joinCallParams)
        )
    }

    override fun showConfCallConfirmationDialog(joinCallParams: JoinCallParams) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.group_call)
            .setMessage(R.string.group_call_info)
            .setPositiveButton(R.string.Call) { di, _ ->
                viewModel.sendGroupCallMessage(
                    joinCallParams.confId.replace("group_", ""),
                    !joinCallParams.soundOnly)

                // Navigates to the waiting room after the call message is handed to the view
                // model.
                showConfCall(joinCallParams)
                di.dismiss()
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }

    override fun uploadFile(address: String, uri: Uri) {
        // Uploads to this chat's address taken from the arguments, not from the address parameter.
        viewModel.uploadFile(args.address, uri)
    }

    /**
     * A missing typing list counts as nobody typing.
     */
    private fun isTyping() = viewModel.typingUsers.value?.isNotEmpty() ?: false

    @VisibleForTesting
    internal fun onDownloadClick(msgFile: ChatFile) {
        // check permissions
        lifecycleScope.launch {
            // The permission check runs in a coroutine tied to the fragment's lifecycle; the
            // download starts only when permission is granted, and otherwise a dialog explains
            // that permission is missing.
            if (permissionManager.isGrantedOrRequestIfNot()) {
                downloadFile(msgFile)
            } else {
                permissionManager.showNoPermissionsDialog()
            }
        }
    }

    override fun address() = args.address

    override fun isGroup() = args.isGroup

    override fun onScrollChanged(visibleItemCount: Int, lastVisibleItem: Int, totalItemCount: Int) {
        // Passes the list's scroll position unchanged to the view model.
        viewModel.onScroll(visibleItemCount, lastVisibleItem, totalItemCount)
    }

    companion object {
        private const val TAG = "ChatCommonFragment"
    }
}
