/*
 * Passes each screen-sharing user id to the view model's screen-sharing handler after a 300 ms
 * pause.
 */
package com.cyvalor.features.call

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

internal suspend fun ActiveCallViewModel.handleIncomingSharingAction(screenSharingFromUser: Flow<String>) {
    // An empty id is handled only while incomingScreenSharingFromUser is non-empty.
    screenSharingFromUser.collect { newUserId ->
        if (incomingScreenSharingFromUser.isNotEmpty() || newUserId.isNotEmpty()) {
            delay(300)
            handleScreenSharing(newUserId)
        }
    }
}
