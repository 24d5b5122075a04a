/*
 * Declares peer-to-peer call operations. Incoming calls come as a Flow inside Result, so getting
 * the subscription can fail apart from the stream.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.model.P2PCallData
import kotlinx.coroutines.flow.Flow

interface P2PCallRepository {

    fun subscribeIncomingCalls(): Result<Flow<P2PCallData>>

    suspend fun activeP2PCall(): Result<P2PCall>

    suspend fun startP2PCall(login: String, withVideo: Boolean): Result<P2PCall>

    fun rejectP2PCall(callId: String): Result<Unit>

    /**
     * Cancel takes the whole P2PCall, while reject and accept take only a call id.
     */
    fun cancelP2PCall(call: P2PCall): Result<Unit>

    fun acceptP2PCall(callId: String): Result<Unit>
}
