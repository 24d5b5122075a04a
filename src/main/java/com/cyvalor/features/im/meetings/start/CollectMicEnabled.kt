/*
 * Mirrors a Boolean microphone flow onto the selected state of the fragment's mic button.
 */
package com.cyvalor.features.im.meetings.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Подписка обновляет только визуальное состояние микрофона в UI.
 */
internal suspend fun collectMicEnabled(
    micEnabledState: Flow<Boolean>,
    fragment: StartMeetingFragment,
) {
    // This suspends for as long as the flow keeps emitting. It touches a view, so it must run on
    // the main thread.
    micEnabledState
        .collectLatest { enabled ->
            fragment.binding.buttonMic.isSelected = enabled
        }
}
