/*
 * Applies a moderated video state without updating the remembered user choice or the camera
 * button.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setVideoModerationAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setVideoModeration $isOn")
    setVideoStateUseCase(isOn)
        .onFailure(::handleFailure)
}
