/*
 * Applies a sound toggle and, on success, checks the sound button with the returned state; no user
 * choice is stored.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setSoundAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setSound $isOn")
    setSoundStateUseCase(isOn)
        .onFailure(::handleFailure)
        .onSuccess { setCheckedState ->
            _isSoundButtonChecked.value = setCheckedState
        }
}
