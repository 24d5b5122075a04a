package com.cyvalor.core.domain.provider

/**
 * Both names are non-null Strings, so an implementation must supply a fallback rather than null.
 */
interface DeviceNameProvider {
    fun getName(): String
    fun getSimpleName(): String
}
