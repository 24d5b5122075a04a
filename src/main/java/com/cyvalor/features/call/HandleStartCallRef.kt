/*
 * Wraps the fragment's handleStartCall as a function object, passing on a possibly null
 * ConfSettings unchanged.
 */
package com.cyvalor.features.call

import com.cyvalor.core.data.datasource.api.entity.ConfSettings

internal class HandleStartCallRef(
    private val fragment: ActiveCallFragment,
) : (ConfSettings?) -> Unit {
    override fun invoke(config: ConfSettings?) {
        fragment.handleStartCall(config)
    }
}
