/*
 * Registers a forwarder for user changes and keeps the producer open until its channel closes,
 * then removes the registered listener.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.domain.model.CallUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CallUser>.collectUserChanges(
    manager: UsersManager,
) {
    val listener = manager.addUserChangeListener(UserChangeForwarder(this))
    awaitClose(UserChangesRemoval(manager, listener))
}
