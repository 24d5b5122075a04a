/*
 * Reports whether the default network has internet access and which transport it uses, both as a
 * one-off query and as a StateFlow. The flow registers a default-network callback and maps each
 * capability change through stateOf. When a network is lost it queries the system again instead.
 * Because sharing is eager in the app scope, the callback is registered when this object is built
 * and stays registered until that scope is cancelled.
 */
package com.cyvalor.core.data.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.NetworkState
import com.cyvalor.core.domain.model.NetworkType
import com.cyvalor.core.domain.provider.NetworkStateProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The default network as the system's connectivity service reports it, followed for the whole
 * life of the app.
 */
class NetworkStateProviderAndroid @Inject constructor(
    context: Context,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    appScope: CoroutineScope
) : NetworkStateProvider {

    /**
     * Must stay above networkStateFlow, because that initializer calls getNetworkState for its
     * initial value and would otherwise read an unset field.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The initial value is computed synchronously during construction, so subscribers see a state
     * before the first callback arrives.
     */
    override val networkStateFlow: StateFlow<NetworkState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // trySend does not suspend, so it can be called from the system's callback thread.
                trySend(stateOf(network, capabilities))
            }

            override fun onLost(network: Network) {
                // A lost network has no capabilities left to read, so the active network is looked
                // up again: if another network has taken over, its state is reported, otherwise
                // Disconnected.
                trySend(getNetworkState())
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the producer alive until collection is cancelled, then unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.flowOn(ioDispatcher).stateIn(appScope, SharingStarted.Eagerly, getNetworkState())

    override fun getNetworkState(): NetworkState {
        // If there is no active network, or its capabilities can't be read, the result is
        // Disconnected.
        val network = connectivityManager.activeNetwork ?: return NetworkState.Disconnected
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkState.Disconnected
        return stateOf(network, capabilities)
    }

    /**
     * Makes a fresh query each time rather than reading the flow's current value.
     */
    override fun isNetworkAvailable(): Boolean = getNetworkState() is NetworkState.Connected

    private fun stateOf(network: Network, capabilities: NetworkCapabilities): NetworkState {
        // A network without the internet capability counts as Disconnected, whatever its
        // transport.
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetworkState.Disconnected
        }
        // Checked in order, so a network reporting both Wi-Fi and cellular transports becomes
        // WIFI.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR_UNKNOWN
            else -> NetworkType.UNKNOWN
        }
        // The network's toString text serves as its identifier.
        return NetworkState.Connected(network.toString(), type)
    }
}
