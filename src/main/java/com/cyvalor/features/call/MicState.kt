/*
 * Holds two microphone flags, enabled and on, as an immutable value with value equality.
 */
package com.cyvalor.features.call

data class MicState(
    val enabled: Boolean,
    val on: Boolean
)
