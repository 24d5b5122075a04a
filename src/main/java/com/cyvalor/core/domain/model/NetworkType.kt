/*
 * Kinds of network link; cellular is split by generation, or unknown.
 */
package com.cyvalor.core.domain.model

enum class NetworkType {
    // Unknown
    UNKNOWN,

    // Wi-Fi
    WIFI,

    // Ethernet
    ETHERNET,

    // Mobile
    CELLULAR_UNKNOWN,
    CELLULAR_2G,
    CELLULAR_3G,
    CELLULAR_4G,
    CELLULAR_5G;
}
