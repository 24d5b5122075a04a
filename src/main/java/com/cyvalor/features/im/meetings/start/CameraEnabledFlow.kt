/*
 * Turns a flow of meeting UI states into a flow of camera flags, one value per upstream state.
 */
package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraEnabledFlow(
    private val upstream: Flow<StartMeetingViewModel.UiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call starts a fresh upstream collection, with the caller's collector
        // wrapped for mapping.
        upstream.collect(CameraEnabledCollector(collector))
    }
}
