/*
 * Collects call-state changes for the active call view model. On Started it subscribes to file
 * sharing and applies the join parameters' initial mic, sound and camera states plus the default
 * camera. It then publishes the conference settings to onCallStarted. On Ended it passes the
 * state's message id to finishConference, and it ignores other states.
 */
package com.cyvalor.features.call

import com.cyvalor.core.data.datasource.BaseCallStateManager
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.FlowCollector

internal class HandleCallStartedCollector(
    private val model: ActiveCallViewModel,
    private val confSettings: ConfSettings
) :
    FlowCollector<BaseCallStateManager.CallState> {

    override suspend fun emit(value: BaseCallStateManager.CallState) {
        when (value) {
            is BaseCallStateManager.CallState.Started -> {
                EventsProducer.d("ActiveCallViewModel", "onCallStart")
                // A non-null onCallStarted means setup already ran, so a repeated Started emission
                // does nothing.
                if (model.onCallStarted.value != null) return
                // A failed subscription goes to handleFailure, but setup still continues with the
                // media states below.
                model.subscribeFileSharingUseCase.invoke().let {
                    val failure = it.exceptionOrNull()
                    if (failure != null)
                        model.handleFailure(failure)
                    else
                        model.handleFileSharing(it.getOrThrow())
                }
                model.setMic(model.joinCallParams.initialMicState)
                model.setSound(model.joinCallParams.initialSoundState)
                model.setVideo(model.joinCallParams.initialCameraState)
                model.setActiveCamera(model.settings.defaultCamera)

                // Set last, so onCallStarted becomes non-null only after the media setup above,
                // which is what the guard checks.
                model.onCallStarted.value = confSettings
            }
            is BaseCallStateManager.CallState.Ended -> {
                EventsProducer.d("ActiveCallViewModel", "onCallEnd")
                model.finishConference(value.msgId)
            }
            else -> {}
        }
    }
}
