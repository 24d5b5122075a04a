/*
 * Sets up a popup to show at the bottom of the anchor's window, full width and as tall as its
 * content. Tapping the content dismisses it.
 */
package com.cyvalor.features.call

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

internal class ConfInfoPopup(
    private val anchorView: View,
) : (PopupWindow) -> Unit {
    override fun invoke(popup: PopupWindow) {
        popup.contentView.setOnClickListener {
            popup.dismiss()
        }
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }
}
