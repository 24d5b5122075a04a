/*
 * Connection status: connected with a network id and type, or Disconnected.
 */
package com.cyvalor.core.domain.model

sealed class NetworkState {

    data class Connected(val networkId: String, val networkType: NetworkType) : NetworkState()

    object Disconnected : NetworkState() {
        override fun toString(): String = "Disconnected"
    }

}
