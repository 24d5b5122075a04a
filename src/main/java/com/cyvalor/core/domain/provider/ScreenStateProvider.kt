/*
 * Declares one synchronous check of whether the device screen is on.
 */
package com.cyvalor.core.domain.provider

interface ScreenStateProvider {
    fun isScreenOn(): Boolean
}
