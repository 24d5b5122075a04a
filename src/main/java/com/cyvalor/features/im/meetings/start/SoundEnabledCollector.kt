/*
 * Together with SoundEnabledFlow, this adapts a stream of UI states for consumers that need only
 * the sound flag.
 */
package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.FlowCollector

/**
 * Передает дальше поле soundEnabled из каждого [StartMeetingViewModel.UiState].
 */
class SoundEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * T is unchecked at compile time, and the cast throws ClassCastException for anything else.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as StartMeetingViewModel.UiState).soundEnabled)
    }
}
