/*
 * Runs letMeSpeakUseCase for the user and passes any failure to the view model's handleFailure.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.CallUser

internal suspend fun letMeSpeak(activeCallViewModel: ActiveCallViewModel, callUser: CallUser) {
        activeCallViewModel.letMeSpeakUseCase(callUser)
            .onFailure { throwable ->
                activeCallViewModel.handleFailure(throwable)
            }
    }
