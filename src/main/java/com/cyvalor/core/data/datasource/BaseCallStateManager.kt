/*
 * Holds a call's lifecycle state as a flow that starts at Unknown; subclasses write the mutable
 * flow and observers collect the read-only view.
 */
package com.cyvalor.core.data.datasource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseCallStateManager {
    sealed class CallState {
        object Unknown : CallState()
        object Started : CallState()
        class Ended(val msgId: Int) : CallState()
    }

    val _callState: MutableStateFlow<CallState> = MutableStateFlow(CallState.Unknown)
    val callState: StateFlow<CallState> = _callState
}
