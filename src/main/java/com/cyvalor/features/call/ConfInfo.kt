/*
 * A data class holding one string of conference info.
 */
package com.cyvalor.features.call

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ConfInfo(
    val info: String
)
