/*
 * Applies a moderated mic state via the same use case as user toggles, but leaves the remembered
 * choice and button untouched.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setMicModerationAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setMicModeration $isOn")
    setMicStateUseCase(isOn)
        .onFailure(::handleFailure)
}
