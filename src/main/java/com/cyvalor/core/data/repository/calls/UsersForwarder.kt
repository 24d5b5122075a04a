/*
 * Pushes each user list from the manager's callback into the producer channel with trySend, which
 * never suspends.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.CallUser
import kotlinx.coroutines.channels.ProducerScope

internal class UsersForwarder(
    private val scope: ProducerScope<List<CallUser>>,
) : (List<CallUser>) -> Unit {
    override fun invoke(users: List<CallUser>) {
        scope.trySend(users)
    }
}
