/*
 * Reacts to call states: Started starts the repository logger; Ended stops it, clears the stored
 * job and cancels the given scope.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.BaseCallStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class CallStateCollector(
    private val repository: WebRtcRepository,
    private val scope: CoroutineScope,
) : FlowCollector<BaseCallStateManager.CallState> {

    override suspend fun emit(value: BaseCallStateManager.CallState) {
        // Ended is checked by type, so any Ended instance matches, while Started is compared by
        // equality.
        if (value is BaseCallStateManager.CallState.Ended) {
            repository.stopLogger()
            repository.callStateJob = null
            scope.cancel()
        } else if (value == BaseCallStateManager.CallState.Started) {
            repository.startLogger()
        }
    }
}
