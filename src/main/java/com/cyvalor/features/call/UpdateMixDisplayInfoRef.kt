/*
 * Wraps the fragment's updateMixDisplayInfo as a function object, passing on a possibly null
 * MixDisplayInfo unchanged.
 */
package com.cyvalor.features.call

import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo

internal class UpdateMixDisplayInfoRef(
    private val fragment: ActiveCallFragment,
) : (MixDisplayInfo?) -> Unit {
    override fun invoke(mixInfo: MixDisplayInfo?) {
        fragment.updateMixDisplayInfo(mixInfo)
    }
}
