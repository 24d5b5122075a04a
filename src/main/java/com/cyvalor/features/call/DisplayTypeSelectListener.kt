package com.cyvalor.features.call

import android.widget.PopupWindow
import com.cyvalor.features.common.widgets.conference.ConfDisplayType

/**
 * A layout picked in the display-type popup: the popup closes and the call shows that layout.
 */
class DisplayTypeSelectListener(
    private val fragment: ActiveCallFragment,
    private val popupWindow: PopupWindow,
) : (ConfDisplayType) -> Unit {
    override fun invoke(type: ConfDisplayType) {
        popupWindow.dismiss()
        fragment.selectTypeMux(type)
    }
}
