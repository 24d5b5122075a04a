/*
 * Logs a display-type change and applies it; a successful result goes to handleMixMode and a
 * failure to handleFailure.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setMixModeAction(displayType: String) {
    EventsProducer.d("ActiveCallViewModel", "setMixMode $displayType")
    setMixModeUseCase(displayType)
        .onSuccess(::handleMixMode)
        .onFailure(::handleFailure)
}
