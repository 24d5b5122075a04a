/*
 * Hosts the text chat shown during a call for the address given in the navigation arguments.
 * onCreate injects dependencies and initialises the view model with that address. onViewCreated
 * then wires the keyboard, the style buttons and the input field, subscribes to notifications and
 * failures, and binds the message, reply and send state. User input leaves as ChatUiAction values
 * passed to viewModel.accept. Message list, loading and greeting state come back from
 * viewModel.messagesState, and reply state from viewModel.state. Text styling is kept as spans
 * flagged SPAN_USER, which is how the style buttons, their highlighting and the send handler tell
 * user formatting from any other span.
 */
package com.cyvalor.features.call.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.onKeyboardChanged
import com.cyvalor.core.extension.showPopupMenuForMessage
import com.cyvalor.core.extension.toVmText
import com.cyvalor.core.extension.toggleSpanInSelection
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.SpanFixTextWatcher
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChatCallBinding
import com.cyvalor.features.im.chats.chat.MapsFragment
import com.cyvalor.features.im.chats.chat.SharedContactDetailsDialog
import com.cyvalor.features.im.chats.chat.adapter.MessagesAdapterAsync
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CallChatNewFragment : BaseFragment(R.layout.fragment_chat_call) {

    /**
     * Built through viewModelFactory and scoped to this fragment by the viewModels delegate, so
     * every binding below talks to the same instance.
     */
    private val viewModel by viewModels<CallChatNewViewModel> { viewModelFactory }

    /**
     * Filled by appComponent.inject in onCreate, so it must not be read before onCreate has run;
     * only inCallChatNotifications is read and written here.
     */
    @Inject
    lateinit var settings: SettingsRepository

    /**
     * Bound to the fragment's view, so it is only valid from onViewCreated until that view is
     * destroyed.
     */
    internal val binding by viewBinding(FragmentChatCallBinding::bind)

    /**
     * args.address names the chat; it is passed to viewModel.init and to every UploadFile action.
     */
    private val args: CallChatNewFragmentArgs by navArgs()

    /**
     * Created at construction time and used only by onDownloadClick to check or request
     * write-storage permission.
     */
    private val permissionManager = PermissionManager(this, Permission.WriteExternalStorage)

    /**
     * The Activity Result API requires registration before the fragment is created, which is why
     * this is a field initialiser. A null uri, returned when the picker is cancelled, sends
     * nothing.
     */
    private val chooseFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            viewModel.accept(ChatUiAction.UploadFile(args.address, it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the notification toggle never
        // appears.
        setHasOptionsMenu(true)
        // Injection must come before anything reads settings, including onCreateOptionsMenu.
        appComponent.inject(this)
        // Runs before onViewCreated, so the view model already knows its address when the state
        // flows are first collected.
        viewModel.init(args.address)
    }

    /**
     * Tints the notification icon with colorPrimary when in-call chat notifications are on and
     * colorAccent when off. The wrapped drawable lets DrawableCompat apply the tint on older
     * platform versions. invalidateOptionsMenu in notificationsDialog rebuilds the menu, so this
     * tint follows each toggle.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat, menu)
        val item = menu.findItem(R.id.menu_chat_notifications)
        val itemIcon = item.icon
        if (itemIcon != null) {
            val tintColor = if (settings.inCallChatNotifications) R.color.colorPrimary else R.color.colorAccent
            val itemIconWrapped = DrawableCompat.wrap(itemIcon)
            DrawableCompat.setTint(itemIconWrapped, ContextCompat.getColor(requireContext(), tintColor))
            item.icon = itemIconWrapped
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_chat_notifications -> notificationsDialog()
        }
        // The super result is returned even after the dialog opens, so the click is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated 1")
        // Views and listeners are set up before bindState starts collecting, so the first emitted
        // state finds a configured recycler and input.
        initView(binding)
        EventsProducer.d(TAG, "onViewCreated 2")
        setupNotifications()
        EventsProducer.d(TAG, "onViewCreated 3")
        bindState(
            binding = binding,
            messagesState = viewModel.messagesState,
            uiState = viewModel.state,
            uiActions = viewModel.accept
        )
        EventsProducer.d(TAG, "onViewCreated $args")
    }

    /**
     * The current value is captured when the dialog opens. If notifications are on, turn is the
     * "off" string, the title reads "<off> <chat notifications>?", and the positive button stores
     * false. Cancel changes nothing.
     */
    private fun notificationsDialog() {
        EventsProducer.d(TAG, "menu_chat_notifications selected")
        val areNotificationsEnabled = settings.inCallChatNotifications
        val turn = if (areNotificationsEnabled) getString(R.string.text_off_full) else getString(R.string.text_on_full)
        val message = "$turn ${getString(R.string.chat_notifications)}?"
        AlertDialog.Builder(requireContext())
            .setTitle(message)
            .setPositiveButton(turn) { dialog, _ ->
                settings.inCallChatNotifications = !areNotificationsEnabled
                requireActivity().invalidateOptionsMenu()
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * On each keyboard change the list jumps to position 0, the newest edge of the reversed list,
     * but only when the user is already within five items of it. The flag from onKeyboardChanged
     * then switches between the action bar and the attachment button.
     */
    private fun initView(binding: FragmentChatCallBinding) = with(binding) {
        root.onKeyboardChanged {
            // For example, if the first fully visible item is 3, then 3 ≤ 5 and the list scrolls
            // to 0. If it is 12, the scroll position is kept.
            if (binding.isRecyclerAtBottom(5)) {
                recyclerChat.scrollToPosition(0)
            }
            setChatActions(binding, it)
        }
        initStyledButtons(binding)
        editMessageInit(binding)
    }

    private fun setupNotifications() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is.
        observeNotNull(viewLifecycleOwner, viewModel.notification) {
            notifyInfo(it)
        }
        observe(viewLifecycleOwner, viewModel.failure, FailureRenderer(this))
    }

    /**
     * Groups the wiring into local helpers and calls them at the end in a fixed order: messages,
     * attachments, reply, then send.
     */
    private fun bindState(
        binding: FragmentChatCallBinding,
        messagesState: StateFlow<CallChatMessagesState>,
        uiState: StateFlow<CallChatUiState>,
        uiActions: (ChatUiAction) -> Unit
    ) = with(binding) {

        fun CallChatNewFragment.setupRecycler(
            binding: FragmentChatCallBinding,
            pagingAdapter: MessagesAdapterAsync,
            uiActions: (ChatUiAction.Scroll) -> Unit
        ) = with(binding) {
            // reverseLayout puts adapter position 0 at the bottom of the screen. That is why
            // scrollToPosition(0) and isRecyclerAtBottom treat position 0 as the latest end of the
            // chat.
            val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                reverseLayout = true
                stackFromEnd = true
            }
            recyclerChat.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimension(R.dimen.space12).toInt()))
            recyclerChat.layoutManager = linearLayoutManager
            // The scroll listener gets the same layout manager, so it reads positions from the
            // manager that actually lays out the list, and it reports through Scroll actions.
            recyclerChat.addOnScrollListener(ChatScrollListener(linearLayoutManager, uiActions))
            recyclerChat.adapter = pagingAdapter
        }

        fun CallChatNewFragment.bindMessages(
            binding: FragmentChatCallBinding,
            messagesState: StateFlow<CallChatMessagesState>,
            uiActions: (ChatUiAction) -> Unit
        ) {

            // Each adapter callback routes to a fragment method. Only message clicks and downloads
            // need uiActions; contact, location and sender clicks are handled entirely in the UI.
            val adapter = MessagesAdapterAsync(
                messageClick = { view, msg -> messageClick(view, msg, uiActions) },
                onDownloadClick = { onDownloadClick(it, uiActions) },
                onContactClick = { onContactClick(it) },
                onLocationClick = { clickLocation(it) },
                onSenderClick = { clickSender(it) }
            )
            setupRecycler(binding, adapter, uiActions)

            // Each field is split out with distinctUntilChanged so each collector runs only when
            // its own slice changes. A change of the loading flag does not resubmit the message
            // list, and a new list does not rerun the progress or greeting handler.
            val messages = MessageListFlow(messagesState).distinctUntilChanged()
            val isLoading = LoadingProgressFlow(messagesState).distinctUntilChanged()
            val showGreeting = GreetingVisibilityFlow(messagesState).distinctUntilChanged()

            // Three separate launches keep the collectors for the list, the progress indicator and
            // the greeting independent of one another.
            repeatOnLifecycleScopeWhenStarted(BindMessagesCoroutine(messages, adapter, this, binding))
            repeatOnLifecycleScopeWhenStarted { collectLoadingProgress(isLoading) }
            repeatOnLifecycleScopeWhenStarted { binding.collectGreetingVisibility(showGreeting) }
        }

        // Both buttons open the same picker; setChatActions decides which of the two is visible at
        // any time.
        fun CallChatNewFragment.bindAttachment(binding: FragmentChatCallBinding) {
            binding.buttonAttachments.setOnClickListener { chooseFileAndUpload(it) }
            binding.buttonAttachmentsChatActions.setOnClickListener { chooseFileAndUpload(it) }
        }

        fun bindReply(
            binding: FragmentChatCallBinding,
            uiState: StateFlow<CallChatUiState>,
            uiActions: (ChatUiAction.SetReply) -> Unit
        ) = with(binding) {
            // Sending SetReply(null) clears the pending reply; BindReplyCoroutine renders whatever
            // reply uiState then holds.
            buttonCancelReply.setOnClickListener {
                uiActions(ChatUiAction.SetReply(null))
            }
            repeatOnLifecycleScopeWhenStarted(BindReplyCoroutine(uiState, binding))
        }

        fun bindText(
            binding: FragmentChatCallBinding,
            uiState: StateFlow<CallChatUiState>,
            uiActions: (ChatUiAction.MessageSend) -> Unit,
        ) {
            binding.buttonSend.setOnClickListener {
                // keep only the user style spans, drop the rest
                val sb = SpannableString(editMessage.text)
                // The flag test reads as (flags and SPAN_USER) != SPAN_USER. A span added by
                // onStyleButtonClick carries SPAN_USER or SPAN_EXCLUSIVE_EXCLUSIVE and passes,
                // while spans without that bit, such as those an input method attaches, are
                // removed.
                sb.getSpans(0, sb.length, Any::class.java).forEach { span ->
                    if (sb.getSpanFlags(span) and Spanned.SPAN_USER != Spanned.SPAN_USER) {
                        sb.removeSpan(span)
                    }
                }
                // The copy made earlier is unaffected by clearing the field. Resetting with a
                // SPANNABLE buffer keeps the editor able to take style spans for the next message.
                editMessage.setText("", TextView.BufferType.SPANNABLE)
                val msg = sb.toVmText()
                uiActions(ChatUiAction.MessageSend(msg))
            }
        }

        bindMessages(binding, messagesState, uiActions)
        bindAttachment(binding)
        bindReply(binding, uiState, uiActions)
        bindText(binding, uiState, uiActions)
    }

    private fun chooseFileAndUpload(v: View?) {
        EventsProducer.d(TAG, "chooseFile")
        chooseFile.launch("*/*")
    }

    private fun clickLocation(location: Location) {
        // Shown through childFragmentManager, so the map dialog belongs to this fragment.
        val mapsFragment = MapsFragment(location)
        mapsFragment.show(childFragmentManager, "Maps")
    }

    private fun clickSender(senderId: String) {
        EventsProducer.d(TAG, "clickSender $senderId")
        // Navigates to nav_call_chat_new with the sender id as address, a fixed name, an empty
        // password and isGroup false.
        val args = bundleOf(
            "name" to "Chat",
            "address" to senderId,
            "password" to "",
            "isGroup" to false
        )
        findNavController().navigate(R.id.nav_call_chat_new, args)
    }

    private fun onDownloadClick(msgFile: ChatFile, uiActions: (ChatUiAction.DownloadFile) -> Unit) {
        // Launched in the fragment's lifecycleScope because the permission check is awaited there.
        // The download is only sent after a grant; otherwise the no-permission dialog is shown.
        lifecycleScope.launch {
            val isGranted = permissionManager.isGrantedOrRequestIfNot()
            if (isGranted) {
                uiActions(ChatUiAction.DownloadFile(msgFile.uri, msgFile.name, msgFile.size))
            } else {
                permissionManager.showNoPermissionsDialog()
            }
        }
    }

    private fun onContactClick(sharedContact: SharedContact) {
        val dialog = SharedContactDetailsDialog(sharedContact)
        dialog.show(childFragmentManager, "Contact Details")
    }

    /**
     * Keeps exactly one of chatActions and buttonAttachments visible: true shows the action bar,
     * false shows the single attachment button.
     */
    private fun setChatActions(binding: FragmentChatCallBinding, showChatActions: Boolean) = with(binding) {
        EventsProducer.d(TAG, "setChatActions $showChatActions")
        if (showChatActions) {
            chatActions.visibility = View.VISIBLE
            buttonAttachments.visibility = View.GONE
        } else {
            chatActions.visibility = View.GONE
            buttonAttachments.visibility = View.VISIBLE
        }
    }

    // true when no item is fully visible or the first fully visible item is at or below the given position
    internal fun FragmentChatCallBinding.isRecyclerAtBottom(position: Int = 0): Boolean {
        // With the reversed layout, position 0 is the bottom item. NO_POSITION means nothing is
        // fully visible, for example an empty list, and counts as at the bottom. The default of 0
        // requires the newest item itself to be fully shown.
        val firstVisible = (recyclerChat.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        return firstVisible == RecyclerView.NO_POSITION || firstVisible <= position
    }

    private fun messageClick(
        v: View,
        msg: DisplayChatMessage,
        uiActions: (ChatUiAction) -> Unit
    ) {
        EventsProducer.d(TAG, "messageClick $msg")
        // Only a message with no attachment opens the action menu; a click on a message with an
        // attachment does nothing here.
        val f = msg.attachment().firstOrNull()
        if (f == null) {
            showMessageActions(v, msg, uiActions)
        }
    }

    private fun showMessageActions(v: View, msg: DisplayChatMessage, uiActions: (ChatUiAction) -> Unit) {
        // Forward, edit and delete are hidden. Reply and reply-all differ only in the second
        // MsgInfo argument, and copy puts the message's simple text on the clipboard under an
        // empty label.
        showPopupMenuForMessage(
            view = v,
            forwardVisible = false,
            editVisible = false,
            onReply = { uiActions(ChatUiAction.SetReply(MsgInfo(msg))) },
            onCopy = {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", msg.vmText.simpleText)
                clipboard.setPrimaryClip(clip)
                notifyInfo(R.string.copied)
            },
            onReplyAll = { uiActions(ChatUiAction.SetReply(MsgInfo(msg, true))) },
            deleteVisible = false
        )
    }

    private fun editMessageInit(binding: FragmentChatCallBinding) = with(binding) {
        // Starting with a SPANNABLE buffer lets the style toggles attach spans to the editor text
        // from the first keystroke.
        editMessage.setText("", TextView.BufferType.SPANNABLE)
        editMessage.setOnClickListener {
            // A tap moves the cursor, so the button highlights are recomputed for the spans at the
            // new selection.
            updateStyleButtons(binding)
        }
        editMessage.addTextChangedListener(SpanFixTextWatcher())
    }

    private fun initStyledButtons(binding: FragmentChatCallBinding) {
        // All four buttons share one handler, which dispatches on which view was clicked.
        binding.buttonBold.setOnClickListener { view -> onStyleButtonClick(binding, view) }
        binding.buttonItalic.setOnClickListener { view -> onStyleButtonClick(binding, view) }
        binding.buttonUnderlined.setOnClickListener { view -> onStyleButtonClick(binding, view) }
        binding.buttonStrikeThough.setOnClickListener { view -> onStyleButtonClick(binding, view) }
    }

    private fun updateViewColor(view: ImageView, active: Boolean) {
        if (active) {
            view.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else {
            view.clearColorFilter()
        }
    }

    private fun updateStyleButtons(binding: FragmentChatCallBinding) {
        // Reads only SPAN_USER spans that overlap the current selection, or touch the cursor when
        // nothing is selected. A StyleSpan with BOLD_ITALIC matches neither branch and lights
        // neither button. The text is assumed non-null.
        val spannable: Spanned = binding.editMessage.text!!
        val spans = spannable.getSpans(
            binding.editMessage.selectionStart, binding.editMessage.selectionEnd,
            Any::class.java
        ).filterNot { span ->
            (spannable.getSpanFlags(span) and Spanned.SPAN_USER != Spanned.SPAN_USER)
        }
        var isBold = false
        var isItalic = false
        var isUnderlined = false
        var isStrike = false

        spans.forEach { span ->
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> isBold = true
                    Typeface.ITALIC -> isItalic = true
                }
                is UnderlineSpan -> isUnderlined = true
                is StrikethroughSpan -> isStrike = true
            }
        }
        updateViewColor(binding.buttonBold, isBold)
        updateViewColor(binding.buttonItalic, isItalic)
        updateViewColor(binding.buttonUnderlined, isUnderlined)
        updateViewColor(binding.buttonStrikeThough, isStrike)
    }

    /**
     * The bold and italic predicates check the style value, so toggling bold never removes an
     * italic StyleSpan, and the reverse. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
     * out of the span. SPAN_USER marks it as formatting that the send handler and
     * updateStyleButtons keep. An unknown view returns early without refreshing the highlights.
     */
    private fun onStyleButtonClick(binding: FragmentChatCallBinding, view: View) {
        val startSelection = binding.editMessage.selectionStart
        val endSelection = binding.editMessage.selectionEnd
        val editable: Editable = binding.editMessage.text!!
        when (view) {
            binding.buttonBold -> editable.toggleSpanInSelection(
                StyleSpan(Typeface.BOLD), startSelection, endSelection,
                Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                { it is StyleSpan && it.style == Typeface.BOLD }
            )
            binding.buttonItalic -> editable.toggleSpanInSelection(
                StyleSpan(Typeface.ITALIC), startSelection, endSelection,
                Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                { it is StyleSpan && it.style == Typeface.ITALIC }
            )
            binding.buttonUnderlined -> editable.toggleSpanInSelection(
                UnderlineSpan(), startSelection, endSelection,
                Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.buttonStrikeThough -> editable.toggleSpanInSelection(
                StrikethroughSpan(), startSelection, endSelection,
                Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            else -> return
        }
        // Refreshes the highlights so the buttons match the spans just toggled.
        updateStyleButtons(binding)
    }

    companion object {
        /**
         * Log tag for every EventsProducer.d call in this fragment.
         */
        private const val TAG = "CallChatNewFragment"
    }
}
