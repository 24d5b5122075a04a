/*
 * Flips one answer's shared checked state, so true becomes false, then sends the answer's id and
 * the new value to selectAnswer.
 */
package com.cyvalor.features.call.polling

import androidx.compose.runtime.MutableState

import com.cyvalor.core.domain.model.polling.PollingAnswer

internal class PollingVoteMultiToggleAction(
    private val selectAnswer: (id: String, value: Boolean) -> Unit,
    private val item: PollingAnswer,
    private val isChecked: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        isChecked.value = !isChecked.value
        selectAnswer(item.id, isChecked.value)
    }
}
