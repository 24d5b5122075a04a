/*
 * Runs when the users flow closes, and detaches the list listener from the manager using the
 * reference returned at registration.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.domain.model.CallUser

internal class UsersRemoval(
    private val manager: UsersManager,
    private val listener: (List<CallUser>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        manager.removeListener(listener)
    }
}
