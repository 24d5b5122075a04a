/*
 * Sets up a mix-mode chooser inside a popup. Picking a type passes it to the fragment's view model
 * setMixMode and dismisses the popup. The popup uses a custom background drawable and is placed
 * from the top of the window.
 */
package com.cyvalor.features.call

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.cyvalor.R
import com.cyvalor.features.common.widgets.conference.DisplayTypeViewMix

internal class DisplayTypeMixPopup(
    private val popup: DisplayTypeViewMix,
    private val anchorView: View,
    private val fragment: ActiveCallFragment,
) : (PopupWindow) -> Unit {
    override fun invoke(displayTypeMixPopup: PopupWindow) {
        popup.setOnTypeSelect {
            fragment.viewModel.setMixMode(it)
            displayTypeMixPopup.dismiss()
        }

        displayTypeMixPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is the anchor width minus space48, so the popup is always narrower than the
        // anchor.
        displayTypeMixPopup.width = anchorView.width - fragment.space48
        displayTypeMixPopup.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.context, R.drawable.bg_popup_new))
        // The y offset from the top is the anchor's bottom plus its height, minus space24.
        displayTypeMixPopup.showAtLocation(
            anchorView,
            Gravity.TOP,
            0,
            anchorView.bottom + anchorView.height - fragment.space24
        )
    }
}
