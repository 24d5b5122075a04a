/*
 * Builds a panel of conference actions (sharing, materials, security, video toggle, polling, raise
 * or lower hand) and shows it in a PopupWindow at the bottom of an anchor view. Host code assigns
 * the callback fields, then calls showAsPopup, which stores the window in popup. Each button
 * handler runs its callback, then dismisses that window and clears the reference. The let-me-speak
 * and sharing buttons are reconfigured from outside through setLetMeSpeakState,
 * hideSharingActionButton and setSharingActionButtonText.
 */
package com.cyvalor.features.common.widgets.conference

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.cyvalor.R
import com.cyvalor.core.extension.setDrawableStart
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.databinding.ViewMoreBinding
import com.cyvalor.features.call.ActiveCallViewModel.LetMeSpeakState

class MoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the button views become children of this FrameLayout.
     */
    private val binding = ViewMoreBinding.inflate(LayoutInflater.from(context), this, true)
    internal var onSharingActionClick: () -> Unit = {}
    internal var onOpenMaterialsClick: () -> Unit = {}
    internal var onSecurityClick: () -> Unit = {}
    internal var toggleVideos: (Boolean) -> Unit = {}
    internal var onPollingClick: () -> Unit = {}
    /**
     * Set only by showAsPopupWindow; click handlers dismiss it and reset it to null so a later
     * showAsPopup starts fresh.
     */
    private var popup: PopupWindow? = null

    init {
        binding.init()
    }

    fun hideSharingActionButton() {
        binding.buttonSharingAction.isVisible = false
    }

    fun showAsPopup(anchorView: View) {
        anchorView.showAsPopupWindow(this) {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            (parent as? ViewGroup)?.removeView(this)
            it.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload, which also makes the
     * button visible again after hideSharingActionButton.
     */
    fun setSharingActionButtonText(@StringRes resId: Int) {
        setSharingActionButtonText(context.resources.getString(resId))
    }

    fun setLetMeSpeakState(state: LetMeSpeakState) {
        // Disabled hides the button and drops its listener; the other two states share a click
        // path that calls state.onAction and closes the popup, differing only in icon and label.
        when (state) {
            LetMeSpeakState.Disabled -> {
                binding.buttonLetMeSpeak.run {
                    setGone()
                    setOnClickListener(null)
                    isClickable = false
                }
            }

            is LetMeSpeakState.RaiseHand -> {
                binding.buttonLetMeSpeak.run {
                    setDrawableStart(R.drawable.ic_hand_active_32)
                    setText(R.string.o_letmespeak)
                    setOnClickListener {
                        state.onAction()
                        popup?.dismiss()
                        popup = null
                    }
                    setVisible()
                }
            }

            is LetMeSpeakState.LowerHand -> {
                binding.buttonLetMeSpeak.run {
                    setDrawableStart(R.drawable.ic_hand_32)
                    setText(R.string.users_other_options_menu__lower_hand)
                    setOnClickListener {
                        state.onAction()
                        popup?.dismiss()
                        popup = null
                    }
                    setVisible()
                }
            }
        }
    }

    private fun setSharingActionButtonText(text: String) {
        binding.buttonSharingAction.run {
            isVisible = true
            binding.buttonSharingAction.text = text
        }
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // compoundDrawables holds four slots (start, top, end, bottom), and empty slots are null,
        // hence the safe call.
        for (drawable in textView.compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun ViewMoreBinding.init() {
        buttonSharingAction.setOnClickListener {
            onSharingActionClick()
            popup?.dismiss()
            popup = null
        }
        buttonMaterials.setOnClickListener {
            onOpenMaterialsClick()
            popup?.dismiss()
            popup = null
        }
        buttonSecurity.setOnClickListener {
            onSecurityClick()
            popup?.dismiss()
            popup = null
        }
        // The button's selected flag holds the video state. For example, an unselected button
        // becomes selected on click, switches to the "turn on" label and video-on icon, and calls
        // toggleVideos(true).
        buttonToggleVideos.setOnClickListener { button ->
            button.isSelected = !button.isSelected
            val (stringRes, drawableRes) = if (button.isSelected) {
                R.string.incoming_video_turn_on to R.drawable.ic_video_on_32
            } else {
                R.string.incoming_video_turn_off to R.drawable.ic_video_off_32
            }

            binding.buttonToggleVideos.setText(stringRes)
            binding.buttonToggleVideos.setDrawableStart(drawableRes)
            toggleVideos(button.isSelected)
            popup?.dismiss()
            popup = null
        }
        buttonPolling.setOnClickListener {
            onPollingClick()
            popup?.dismiss()
            popup = null
        }
    }

    /**
     * Registers the new window in popup before block runs, so block sees a fully configured
     * window, and showAsDropDown runs only after block returns.
     */
    private fun View.showAsPopupWindow(
        contentView: View,
        block: ((PopupWindow) -> Unit)
    ) {
        PopupWindow(this).apply {
            popup = this
            this.contentView = contentView
            // Outside touches and focus let the window be dismissed by tapping outside it or by
            // the back key.
            isOutsideTouchable = true
            isFocusable = true
        }.also(block).showAsDropDown(this)
    }
}
