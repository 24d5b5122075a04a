/*
 * Logs and applies a mic toggle made by the user.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setMicAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setMic $isOn")
    // On success, the returned state rather than isOn becomes the remembered user choice and the
    // button's checked state.
    setMicStateUseCase(isOn)
        .onFailure(::handleFailure)
        .onSuccess { setCheckedState ->
            lastSelectedMicStateByUser = setCheckedState
            _isMicButtonChecked.value = setCheckedState
        }
}
