package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicEnabledFlow(
    private val upstream: Flow<StartMeetingViewModel.UiState>,
) : Flow<Boolean> {
    /**
     * Cold flow: each collect call subscribes upstream anew through MicEnabledCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MicEnabledCollector(collector))
    }
}
