/*
 * Wraps the fragment's updateMixDisplayType as a function object, passing on a possibly null
 * ConfDisplayType unchanged.
 */
package com.cyvalor.features.call

import com.cyvalor.features.common.widgets.conference.ConfDisplayType

internal class UpdateMixDisplayTypeRef(
    private val fragment: ActiveCallFragment,
) : (ConfDisplayType?) -> Unit {
    override fun invoke(displayType: ConfDisplayType?) {
        fragment.updateMixDisplayType(displayType)
    }
}
