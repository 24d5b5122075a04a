/*
 * Streams the full user list from the manager into a flow producer, and unregisters the listener
 * once the channel is closed or collection is cancelled.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.domain.model.CallUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<CallUser>>.collectUsers(
    manager: UsersManager,
) {
    val listener = manager.addUsersListener(UsersForwarder(this))
    awaitClose(UsersRemoval(manager, listener))
}
