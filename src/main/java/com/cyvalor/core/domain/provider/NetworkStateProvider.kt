/*
 * Offers network state both as an observable StateFlow and as one-shot getters, so callers can
 * collect changes or read the present value.
 */
package com.cyvalor.core.domain.provider

import com.cyvalor.core.domain.model.NetworkState
import kotlinx.coroutines.flow.StateFlow

interface NetworkStateProvider {

    val networkStateFlow: StateFlow<NetworkState>

    fun getNetworkState(): NetworkState

    fun isNetworkAvailable(): Boolean
}
