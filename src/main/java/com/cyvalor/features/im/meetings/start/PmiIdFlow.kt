/*
 * Exposes the pmiId of each upstream meeting UI state as a String flow.
 */
package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PmiIdFlow(
    private val upstream: Flow<StartMeetingViewModel.UiState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes upstream again, mapping states through a new
        // PmiIdCollector.
        upstream.collect(PmiIdCollector(collector))
    }
}
