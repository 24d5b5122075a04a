/*
 * Exposes two read-only device name strings, name and simpleName, with no failure path.
 */
package com.cyvalor.core.domain.provider

interface DeviceNameProvider {
    val name: String
    val simpleName: String
}
