/*
 * Configures a PopupWindow for choosing a display type by attaching a listener tied to that
 * window, then sizes it, styles it and shows it against the anchor view.
 */
package com.cyvalor.features.call

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.cyvalor.R
import com.cyvalor.features.common.widgets.conference.DisplayTypeView

class DisplayTypePopupLambda(
    private val popup: DisplayTypeView, private val anchorView: View, private val fragment: ActiveCallFragment

) : (PopupWindow) -> Unit {
	override fun invoke(popupWindow: PopupWindow) {
		popup.setOnTypeSelect(DisplayTypeSelectListener(fragment, popupWindow))
		popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
		// Narrower than the anchor by space48, for example 1080 − 144 = 936.
		popupWindow.width = anchorView.width - fragment.space48
		popupWindow.setBackgroundDrawable(
			ContextCompat.getDrawable(
				anchorView.context, R.drawable.bg_popup_new
			)
		)
		// The y offset from the top is the anchor's bottom plus its height minus space24, for
		// example 400 + 100 − 72 = 428.
		popupWindow.showAtLocation(
			anchorView, Gravity.TOP, 0, anchorView.bottom + anchorView.height - fragment.space24
		)
	}
}
