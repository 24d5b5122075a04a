/*
 * Handles a chosen mux display type by applying it on the fragment and saving it as the last
 * conference display type. It then dismisses the popup.
 */
package com.cyvalor.features.call

import android.widget.PopupWindow
import com.cyvalor.features.common.widgets.conference.ConfDisplayType

internal class DisplayTypeMuxSelectListener(
    private val fragment: ActiveCallFragment,
    private val window: PopupWindow,
) : (ConfDisplayType) -> Unit {
    override fun invoke(value: ConfDisplayType) {
        fragment.selectTypeMux(value)
        fragment.settings.confLastDisplayType = value
        window.dismiss()
    }
}
