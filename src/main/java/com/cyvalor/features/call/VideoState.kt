/*
 * Pairs two independent flags, enabled and on, as one immutable value.
 */
package com.cyvalor.features.call

data class VideoState(val enabled: Boolean, val on: Boolean)
