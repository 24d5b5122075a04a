/*
 * Handles a checkbox change for one answer. It stores the new value in the shared checked state,
 * then sends the answer's id and that value to selectAnswer.
 */
package com.cyvalor.features.call.polling

import androidx.compose.runtime.MutableState

import com.cyvalor.core.domain.model.polling.PollingAnswer

internal class PollingVoteMultiCheckedChange(
    private val selectAnswer: (id: String, value: Boolean) -> Unit,
    private val item: PollingAnswer,
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        isChecked.value = value
        selectAnswer(item.id, isChecked.value)
    }
}
