/*
 * Declares one call returning the operating system version as a string.
 */
package com.cyvalor.core.domain.provider

interface OsVersionProvider {
    fun getVersion(): String
}
