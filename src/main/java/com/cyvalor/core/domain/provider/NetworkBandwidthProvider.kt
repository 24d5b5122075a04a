/*
 * Exposes download and upload bandwidth as two read-only integers, with no unit declared.
 */
package com.cyvalor.core.domain.provider

interface NetworkBandwidthProvider {
    val downloadBandwidth: Int
    val uploadBandwidth: Int
}
