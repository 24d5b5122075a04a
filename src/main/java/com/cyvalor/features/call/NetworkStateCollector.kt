/*
 * Forwards each emitted network state to the active call view model, passing the network id only
 * when connected.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.NetworkState

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStateCollector(
    private val viewModel: ActiveCallViewModel
) : FlowCollector<NetworkState> {

    override suspend fun emit(state: NetworkState) {
        // States other than Connected and Disconnected are dropped without any call.
        if (state is NetworkState.Connected) {
            viewModel.onNetworkConnected(state.networkId)
        } else if (state is NetworkState.Disconnected) {
            viewModel.onNetworkDisconnected()
        }
    }
}
