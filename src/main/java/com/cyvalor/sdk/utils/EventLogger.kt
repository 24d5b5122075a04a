/*
 * Logs the activity of a Jaxmpp XMPP client to Android's debug log. On construction it adds itself
 * to the client's event bus, so events delivered to listeners reach onEvent. onEvent logs each
 * event's class name, plus the new state for state changes or the cause's message for errors. The
 * class also implements the connector's typed callback interfaces, and each of those writes one
 * debug line, with the serialized stanza for sent and received stanzas. It keeps no state beyond
 * the client it was given.
 */
package com.cyvalor.sdk.utils

import android.util.Log
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.Connector
import tigase.jaxmpp.core.client.Connector.ConnectedHandler
import tigase.jaxmpp.core.client.Connector.DisconnectedHandler
import tigase.jaxmpp.core.client.Connector.EncryptionEstablishedHandler
import tigase.jaxmpp.core.client.Connector.ErrorHandler
import tigase.jaxmpp.core.client.Connector.StanzaReceivedHandler
import tigase.jaxmpp.core.client.Connector.StanzaSendingHandler
import tigase.jaxmpp.core.client.Connector.StateChangedHandler
import tigase.jaxmpp.core.client.Connector.StreamRestartedHandler
import tigase.jaxmpp.core.client.Connector.StreamTerminatedHandler
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.connector.StreamError
import tigase.jaxmpp.core.client.eventbus.Event
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.EventListener
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.stanzas.StreamPacket

data class EventLogger(
    val jaxmpp: Jaxmpp
) : ConnectedHandler, ErrorHandler, DisconnectedHandler, EncryptionEstablishedHandler, StanzaReceivedHandler,
    StanzaSendingHandler, StateChangedHandler, StreamRestartedHandler, StreamTerminatedHandler, EventListener {
    companion object {
        private const val TAG = "EventLogger"
    }

    /**
     * Registration happens in the constructor, so listening starts as soon as the logger exists;
     * the typed handler methods below log only when they are registered for their own events.
     */
    init {
        jaxmpp.eventBus.addListener(this)
    }

    /**
     * Writes session, condition and cause as three separate lines; a null argument prints as the
     * text null through the string template.
     */
    override fun onError(sessionObject: SessionObject?, condition: StreamError?, caught: Throwable?) {
        Log.d(TAG, "onError $sessionObject")
        Log.d(TAG, "onError $condition")
        Log.d(TAG, "onError $caught")
    }

    /**
     * State-change events are checked before error events, and any other event logs only its class
     * name.
     */
    override fun onEvent(event: Event<out EventHandler>) {
        if (event is StateChangedHandler.StateChangedEvent) {
            Log.d(TAG, "onEvent ${event.javaClass.simpleName} : ${event.newState}")
        } else if (event is ErrorHandler.ErrorEvent) {
            // The safe call makes a missing cause log as null instead of throwing.
            Log.d(TAG, "onEvent ${event.javaClass.simpleName} : ${event.caught?.localizedMessage}")
        } else {
            val badFormat = StreamError.bad_format
            Log.d(TAG, "onEvent ${event.javaClass.simpleName}")
        }
    }

    /* ConnectedHandler */
    override fun onConnected(sessionObject: SessionObject?) {
        Log.d(TAG, "onConnected")
    }

    /* DisconnectedHandler */
    override fun onDisconnected(sessionObject: SessionObject?) {
        Log.d(TAG, "onDisconnected")
    }

    /* EncryptionEstablishedHandler */
    override fun onEncryptionEstablished(sessionObject: SessionObject?) {
        Log.d(TAG, "onEncryptionEstablished")
    }

    /* StanzaReceivedHandler */
    override fun onStanzaReceived(sessionObject: SessionObject?, stanza: StreamPacket?) {
        // A null stanza prints as null rather than failing, because of the safe call.
        Log.d(TAG, "onStanzaReceived ${stanza?.asString}")
    }

    /* StanzaSendingHandler */
    override fun onStanzaSending(sessionObject: SessionObject?, stanza: Element?) {
        Log.d(TAG, "onStanzaSending ${stanza?.asString}")
    }

    /* StateChangedHandler */
    override fun onStateChanged(sessionObject: SessionObject?, oldState: Connector.State?, newState: Connector.State?) {
        Log.d(TAG, "onStateChanged $oldState > $newState")
    }

    /* StreamRestartedHandler */
    override fun onStreamRestarted(sessionObject: SessionObject?) {
        Log.d(TAG, "onStreamRestarted")
    }

    /* StreamTerminatedHandler */
    override fun onStreamTerminated(sessionObject: SessionObject?) {
        Log.d(TAG, "onStreamTerminated")
    }
}
