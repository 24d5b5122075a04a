/*
 * Immutable poll snapshot holding its state, its type, whether a vote was cast, and its answer
 * options.
 */
package com.cyvalor.core.domain.model.polling

data class Polling(
    val id: String,
    val name: String,
    val state: PollingState,
    val pollingType: PollingType,
    val voted: Boolean,
    val questions: List<PollingAnswer>
)
