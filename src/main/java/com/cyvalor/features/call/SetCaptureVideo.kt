/*
 * Logs and applies whether video is sent, routing failures to the view model's handler.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.setCaptureVideoAction(isOn: Boolean) {
    EventsProducer.d("ActiveCallViewModel", "setCaptureVideo $isOn")
    setSendVideoStateUseCase(isOn)
        .onFailure(::handleFailure)
}
