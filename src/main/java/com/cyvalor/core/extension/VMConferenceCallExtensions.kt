/*
 * Turns the SDK's callback stats request into a suspending Result and polls it as a cold Flow.
 * getCallStatsFlow calls getCallStats in a loop until the collecting coroutine is cancelled.
 */
package com.cyvalor.core.extension

import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.sdk.ConfStatCallback
import com.cyvalor.sdk.ConfStatsReport
import com.cyvalor.sdk.VMConferenceCall

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Suspends until getMainPeerStats calls back, and onError resumes with a MessageFailure result
 * instead of throwing.
 */
suspend fun VMConferenceCall.getCallStats(): Result<ConfStatsReport> = suspendCoroutine {
    getMainPeerStats(object : ConfStatCallback {
        override fun onSuccess(report: ConfStatsReport) {
            it.resume(Result.success(report))
        }

        override fun onError() {
            it.resume(Result.failure(Failure.MessageFailure("Get stats error")))
        }

    })
}

fun VMConferenceCall.getCallStatsFlow(pollingInterval: Duration): Flow<ConfStatsReport> = flow {
    while (coroutineContext.isActive) {
        // A failed request emits nothing, but the loop still waits pollingInterval and tries
        // again, so a 2-second interval gives at most one report per 2 seconds plus request time.
        getCallStats().onSuccess {
            emit(it)
        }

        delay(pollingInterval)
    }
}
