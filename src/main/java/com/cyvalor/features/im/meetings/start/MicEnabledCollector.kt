package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on each state's microphone flag, the one slice of the UiState that no other collector of
 * the start-meeting screen maps.
 */
class MicEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<StartMeetingViewModel.UiState> {
    override suspend fun emit(value: StartMeetingViewModel.UiState) {
        downstream.emit(value.micEnabled)
    }
}
