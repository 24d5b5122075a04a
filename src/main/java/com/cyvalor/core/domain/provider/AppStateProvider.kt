/*
 * Exposes one read-only flag telling whether the app is in the foreground.
 */
package com.cyvalor.core.domain.provider

interface AppStateProvider {
    val appInForeground: Boolean
}
