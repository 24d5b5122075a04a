/*
 * Logs and applies a camera toggle made by the user.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setVideoAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setVideo $isOn")
    // On success, the returned state is remembered as the user's choice and mirrored on the camera
    // button.
    setVideoStateUseCase(isOn)
        .onFailure(::handleFailure)
        .onSuccess { setCheckedState ->
            lastSelectedVideoStateByUser = setCheckedState
            _isCameraButtonChecked.value = setCheckedState
        }
}
