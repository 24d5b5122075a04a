/*
 * Carries one peer-to-peer call's identifiers and turns event-bus notifications into per-call
 * flows for acceptance, rejection and cancellation. Each flow registers its handler only while it
 * is collected, emits true only for events whose id equals callId, and never completes by itself,
 * so the collector must cancel or take a limited number of items.
 */
package com.cyvalor.core.domain.model

import com.cyvalor.core.data.repository.calls.P2PCallModule

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import tigase.jaxmpp.core.client.Context

class P2PCall(
    val interlocutorLogin: String,
    val callId: String,
    val confId: String,
    val confPass: String,
    val context: Context,
    val isVideoCall: Boolean
) {

    @ExperimentalCoroutinesApi
    fun acceptedFlow(): Flow<Boolean> = callbackFlow {
        // Each collection creates and registers its own handler, so two collectors put two
        // handlers on the bus.
        val handler = object : P2PCallModule.P2PCallAcceptedHandler {
            override fun onCallAccepted(id: String) {
                if (id == this@P2PCall.callId) {
                    // trySend does not suspend, so it can be called from the bus callback, and a
                    // failed send is ignored.
                    trySend(true)
                }
            }
        }

        context.eventBus.addHandler(P2PCallModule.P2PCallAcceptedHandler.P2PAcceptedCallEvent::class.java, handler)

        // Suspends until collection stops, then removes the handler so the bus keeps no reference
        // to this flow.
        awaitClose {
            context.eventBus.remove(handler)
        }
    }

    @ExperimentalCoroutinesApi
    fun rejectedFlow(): Flow<Boolean> = callbackFlow {
        val handler = object : P2PCallModule.P2PCallRejectedHandler {
            override fun onCallRejected(id: String) {
                if (id == this@P2PCall.callId) {
                    trySend(true)
                }
            }
        }
        context.eventBus.addHandler(P2PCallModule.P2PCallRejectedHandler.P2PRejectedCallEvent::class.java, handler)
        awaitClose {
            context.eventBus.remove(handler)
        }
    }

    @ExperimentalCoroutinesApi
    fun canceledFlow(): Flow<Boolean> = callbackFlow {
        val handler = object : P2PCallModule.P2PCallIncomingCanceledHandler {
            override fun onIncomingCallCancelled(id: String) {
                if (id == this@P2PCall.callId) {
                    trySend(true)
                }
            }
        }
        context.eventBus.addHandler(P2PCallModule.P2PCallIncomingCanceledHandler.P2PCallCanceledEvent::class.java, handler)
        awaitClose {
            context.eventBus.remove(handler)
        }
    }

    companion object {
        private const val TAG = "P2PCall"
    }
}
