/*
 * One poll option with its text, an integer rating and a float percent.
 */
package com.cyvalor.core.domain.model.polling

data class PollingAnswer(
    val id: String,
    val text: String,
    val rating: Int,
    val percent: Float
)
