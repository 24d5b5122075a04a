/*
 * Cleanup callback for awaitClose that unregisters the user-change listener returned at
 * registration, so the manager stops calling into a closed channel.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.domain.model.CallUser

internal class UserChangesRemoval(
    private val manager: UsersManager,
    private val listener: (CallUser) -> Unit,
) : () -> Unit {
    override fun invoke() {
        manager.removeUserChangeListener(listener)
    }
}
