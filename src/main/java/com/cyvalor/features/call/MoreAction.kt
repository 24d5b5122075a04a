/*
 * Wraps a single action string as an immutable value compared by content.
 */
package com.cyvalor.features.call

data class MoreAction(
    val action: String
)
