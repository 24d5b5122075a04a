/*
 * Forwards each changed user from a listener callback into a flow producer's channel without
 * suspending.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.CallUser
import kotlinx.coroutines.channels.ProducerScope

internal class UserChangeForwarder(
    private val scope: ProducerScope<CallUser>,
) : (CallUser) -> Unit {
    override fun invoke(user: CallUser) {
        scope.trySend(user)
    }
}
