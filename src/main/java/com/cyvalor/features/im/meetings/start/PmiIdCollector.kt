/*
 * Narrows a stream of meeting UI states to their pmiId strings for a downstream collector.
 */
package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.FlowCollector

class PmiIdCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a UiState fails the cast with ClassCastException.
        downstream.emit((value as StartMeetingViewModel.UiState).pmiId)
    }
}
