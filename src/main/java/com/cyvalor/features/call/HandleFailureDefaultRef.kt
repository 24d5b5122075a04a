/*
 * Wraps the fragment's handleFailureDefault as a function object, passing on a possibly null
 * Failure unchanged.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.exception.Failure

internal class HandleFailureDefaultRef(
    private val fragment: ActiveCallFragment,
) : (Failure?) -> Unit {
    override fun invoke(failure: Failure?) {
        fragment.handleFailureDefault(failure)
    }
}
