/*
 * Declares one call returning the application version as a plain string.
 */
package com.cyvalor.core.domain.provider

interface AppVersionProvider {
    fun getVersion(): String
}
