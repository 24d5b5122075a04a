/*
 * Base screen for one chat: subclasses supply the peer address, the file upload, older-message
 * paging, the group flag and the message adapter, and this class wires them to the shared layout.
 * onCreate builds the permission manager and enables the options menu. onViewCreated then hooks up
 * the attachment buttons, the style buttons, the list, the keyboard listener and the message box.
 * Each style button toggles a span over the current selection and then re-tints all four buttons
 * from the spans found there. Keyboard open or close swaps the attachment button for the chat
 * action bar and keeps the view at the newest end of the list.
 */
package com.cyvalor.features.im.chats.chat

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvalor.R
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.onKeyboardChanged
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.extension.toggleSpanInSelection
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.SpanFixTextWatcher
import com.cyvalor.core.presentation.permission_manager.Permission
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChatImBinding
import com.cyvalor.features.call.chat.VerticalSpaceItemDecoration
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.chat.adapter.MessagesAdapterAsync

abstract class ChatBaseFragment : BaseFragment(R.layout.fragment_chat_im) {

    abstract fun address(): String

    abstract fun uploadFile(address: String, uri: Uri)

    abstract fun onScrollChanged(visibleItemCount: Int, lastVisibleItem: Int, totalItemCount: Int)

    abstract fun isGroup(): Boolean

    abstract val adapter: MessagesAdapterAsync

    lateinit var permissionManager: PermissionManager

    /**
     * Registered as a field initializer, since an activity-result launcher must be registered
     * before the fragment is created. A null Uri means the picker was cancelled, so nothing is
     * uploaded. address() is read when the result arrives, not when the picker opens.
     */
    private val chooseFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            uploadFile(address(), it)
        }
    }

    val binding by viewBinding(FragmentChatImBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lateinit: reading permissionManager before onCreate runs throws
        // UninitializedPropertyAccessException.
        permissionManager = PermissionManager(this, Permission.WriteExternalStorage)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from the host activity or an earlier inflation from appearing
        // twice.
        menu.clear()
        inflater.inflate(R.menu.im_menu_chat, menu)

        val starValue = getString(if (isGroup()) R.string.star_group else R.string.star_contact)
        val infoValue = getString(if (isGroup()) R.string.view_group_info else R.string.view_contact_info)

        menu.findItem(R.id.menu_star).title = starValue
        menu.findItem(R.id.menu_info).title = infoValue

        // Secret chat is offered only for one-to-one chats.
        menu.findItem(R.id.menu_secret_chat).isVisible = !isGroup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the action bar subtitle so this chat's info does not stay visible after the view
        // is gone.
        setChatInfo("")
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonAttachments.setOnClickListener {
            chooseFile()
        }

        binding.buttonAttachmentsChatActions.setOnClickListener {
            chooseFile()
        }

        initStyledButtons()

        recyclerInit(adapter)

        initKeyboard()

        editMessageInit()

        binding.showChatGreeting(false)
    }

    private fun chooseFile() {
        EventsProducer.d(TAG, "chooseFile")
        chooseFileLauncher.launch("*/*")
    }

    private fun editMessageInit() {
        binding.editMessage.setText("", TextView.BufferType.SPANNABLE)

        // Tapping the box usually moves the caret, so the button tints are recomputed for the
        // spans at the new position.
        binding.editMessage.setOnClickListener {
            updateStyledButtonsUi()
        }

        binding.editMessage.addTextChangedListener(SpanFixTextWatcher())
    }

    private fun initStyledButtons() {
        with(binding) {
            buttonBold.setOnClickListener {
                onStyledButtonClick(it)
            }
            buttonItalic.setOnClickListener {
                onStyledButtonClick(it)
            }
            buttonUnderlined.setOnClickListener {
                onStyledButtonClick(it)
            }
            buttonStrikeThough.setOnClickListener {
                onStyledButtonClick(it)
            }
        }
    }

    private fun onStyledButtonClick(view: View) {
        val start = binding.editMessage.selectionStart
        val end = binding.editMessage.selectionEnd
        // The non-null assertion throws if the box has no text object.
        val text = binding.editMessage.text!!

        // Spans added by the style buttons carry all SPAN_USER bits
        when (view) {
            binding.buttonBold -> {
                // Bold and italic both use StyleSpan, so the predicate tells them apart by style
                // value.
                text.toggleSpanInSelection(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) { span ->
                    span is StyleSpan && span.style == Typeface.BOLD
                }
            }

            binding.buttonItalic -> {
                text.toggleSpanInSelection(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) { span ->
                    span is StyleSpan && span.style == Typeface.ITALIC
                }
            }

            binding.buttonUnderlined -> {
                text.toggleSpanInSelection(UnderlineSpan(), start, end, Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.buttonStrikeThough -> {
                text.toggleSpanInSelection(StrikethroughSpan(), start, end, Spanned.SPAN_USER or Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            else -> return
        }

        // Reached only after one of the four style buttons, because any other view returns early.
        updateStyledButtonsUi()
    }

    private fun recyclerInit(adapter: MessagesAdapterAsync) {
        val manager = LinearLayoutManager(requireContext())
        // With reverseLayout, position 0 is drawn at the bottom, which is why scrollToPosition(0)
        // elsewhere brings the view to the bottom.
        manager.reverseLayout = true
        manager.stackFromEnd = true

        binding.recyclerChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only scrolls with negative dy are passed to onScrollChanged. Example: with 50
                // items, 10 attached children and last visible position 45, the subclass receives
                // (10, 45, 50).
                if (dy < 0) {
                    val totalItemCount = manager.itemCount
                    val visibleItemCount = manager.childCount
                    val lastVisibleItem = manager.findLastVisibleItemPosition()

                    onScrollChanged(visibleItemCount, lastVisibleItem, totalItemCount)
                }
            }
        })

        binding.recyclerChat.layoutManager = manager
        binding.recyclerChat.addItemDecoration(
            VerticalSpaceItemDecoration(resources.getDimension(R.dimen.space12).toInt())
        )
        binding.recyclerChat.adapter = adapter
    }

    private fun setChatActions(show: Boolean, scrollToIndex: Int) {
        EventsProducer.d(TAG, "setChatActions $show")

        // Auto-scrolls only when the first fully visible item is position 5 or lower. A user
        // reading further back keeps their place.
        if (binding.isRecyclerAtBottom(5)) {
            binding.recyclerChat.scrollToPosition(scrollToIndex)
        }

        if (show) {
            binding.chatActions.visibility = View.VISIBLE
            binding.buttonAttachments.visibility = View.GONE
        } else {
            binding.chatActions.visibility = View.GONE
            binding.buttonAttachments.visibility = View.VISIBLE
        }
    }

    private fun updateStyledButtonsUi() {
        val editable = binding.editMessage.text!!

        val spans = editable.getSpans(
            binding.editMessage.selectionStart,
            binding.editMessage.selectionEnd,
            Any::class.java
        )

        // 0xFFFFFF.inv() is 0xFF000000, which keeps only the top 8 flag bits, the same bits as
        // SPAN_USER. Example: a button span with flags SPAN_USER or 0x21 masks to 0xFF000000 and
        // is kept. A span with plain 0x21 masks to 0 and is ignored, so spans from other sources
        // never light a button.
        val flagsMask = 0xFFFFFF.inv()
        val validSpans = spans?.filter {
            (editable.getSpanFlags(it) and flagsMask) == Spanned.SPAN_USER
        }

        var hasBold = false
        var hasItalic = false
        var hasUnderline = false
        var hasStrikethrough = false

        // Any mix of the four styles can be active at once, and each matching span sets only its
        // own flag.
        validSpans?.forEach { span ->
            when (span) {
                is StyleSpan -> {
                    when (span.style) {
                        Typeface.BOLD -> hasBold = true
                        Typeface.ITALIC -> hasItalic = true
                    }
                }
                is UnderlineSpan -> hasUnderline = true
                is StrikethroughSpan -> hasStrikethrough = true
            }
        }

        updateViewColor(binding.buttonBold, hasBold)
        updateViewColor(binding.buttonItalic, hasItalic)
        updateViewColor(binding.buttonUnderlined, hasUnderline)
        updateViewColor(binding.buttonStrikeThough, hasStrikethrough)
    }

    /**
     * An active style is tinted with colorPrimary. Clearing the filter restores the icon's own
     * colours.
     */
    private fun updateViewColor(view: ImageView, isActive: Boolean) {
        if (isActive) {
            view.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        } else {
            view.clearColorFilter()
        }
    }

    /**
     * findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown, for example
     * in an empty list, and that case counts as the bottom. Example with position 5: first fully
     * visible 3 gives true, and 8 gives false.
     */
    fun FragmentChatImBinding.isRecyclerAtBottom(position: Int = 0): Boolean {
        val layoutManager = recyclerChat.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        return firstVisiblePosition == -1 || firstVisiblePosition <= position
    }

    /**
     * Does nothing when the host is not a DrawerActivity or has no support action bar.
     */
    fun setChatInfo(text: String) {
        (activity as? DrawerActivity)?.supportActionBar?.subtitle = text
    }

    fun FragmentChatImBinding.showChatGreeting(visible: Boolean) {
        EventsProducer.d(TAG, "showChatGreeting $visible")

        // Both checks skip the call when the greeting is already in the requested state. The
        // return stops a show from falling through to the hide check.
        if (visible && chatEmptyGreeting.visibility != View.VISIBLE) {
            chatEmptyGreeting.setVisible()
            return
        }

        if (!visible && chatEmptyGreeting.visibility == View.VISIBLE) {
            chatEmptyGreeting.setGone()
        }
    }

    private fun initKeyboard() {
        // The callback flag is passed as show, so a true value shows the chat actions and a false
        // value brings back the attachment button. Both this block and setChatActions scroll to
        // position 0 only when the list is within 5 items of the bottom.
        binding.root.onKeyboardChanged {
            if (binding.isRecyclerAtBottom(5)) {
                binding.recyclerChat.scrollToPosition(0)
            }
            setChatActions(it, 0)
        }
    }

    companion object {
        private const val TAG = "ChatBaseFragment"
    }
}
