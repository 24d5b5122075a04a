/*
 * Re-runs moderation, ban handling and button-state updates whenever the collected user differs
 * from the stored one.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.CallUser
import kotlinx.coroutines.flow.Flow

internal suspend fun ActiveCallViewModel.handleUserAction(user: Flow<CallUser>) {
    user.collect { newUser ->
            if (currentUser != newUser) {
                // A user equal to currentUser is skipped by the check above, so the handlers below
                // run only on a change.
                currentUser = newUser
                handleModeration(newUser)
                handleBanState(newUser.bannedState())
                updateLetMeSpeakButtonState()
                updateSharingActionButton()
            }
        }
}
