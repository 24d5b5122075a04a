/*
 * Wraps the fragment's renderFailure as a function value and passes each failure, null included,
 * straight through.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.exception.Failure

internal class FailureRenderer(
    private val receiver: CallChatNewFragment
) : (Failure?) -> Unit {

    override fun invoke(value: Failure?) {
        receiver.renderFailure(value)
    }
}
