/*
 * Fetches XMPP vCards for a JID through the connection's vCard module and keeps them in an
 * in-memory cache. getVCard is the entry point: it checks the connection, serves a cached card if
 * one exists, and otherwise calls getVcardXmpp. getVcardXmpp suspends until VCardCallback resumes
 * it with the card, or with null on error or timeout. Cards that arrive are stored in cardsMap;
 * null results are not stored, so the next call asks the server again.
 */
package com.cyvalor.core.data.datasource.vcard

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.vCardModule
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCard
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCardModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

class VCardDataSource @Inject constructor(
    private val conn: MyXmppConnection,
) {

    /**
     * Cache keyed by JID; nothing here removes entries, so a fetched card is served for the life
     * of this instance.
     */
    private val cardsMap = HashMap<JID, VCard>()

    private fun getConnection(): Jaxmpp {
        return conn.connectionInstance()
    }

    /**
     * Turns the callback-based retrieveVCard into a suspend call that yields null on an error or a
     * library-side timeout.
     */
    suspend fun getVcardXmpp(jid: JID): VCard? = suspendCancellableCoroutine { continuation ->
        getConnection()
            .vCardModule()
            .retrieveVCard(
                jid,
                GET_VCARD_TIMEOUT,
                VCardCallback(jid, continuation)
            )
    }

    suspend fun getVCard(
        jid: JID
    ): Result<VCard> {
        // The cache is read only while connected, so a disconnected call returns
        // Failure.ServerError even when a card for this JID is cached.
        val isConnected = getConnection().isConnected()
        if (isConnected) {
            if (cardsMap.containsKey(jid)) {
                EventsProducer.d(TAG, "$jid Stored")
                return Result.success(cardsMap[jid]!!)
            }
            EventsProducer.d(TAG, "getVCard $jid")
            val startTime = System.currentTimeMillis()
            // The same 3000 ms also bounds the coroutine; if it expires first, vcard is null and
            // the callback later finds its continuation inactive.
            val vcard = withTimeoutOrNull(GET_VCARD_TIMEOUT) {
                EventsProducer.d(TAG, "$jid retrieveVCard")
                getVcardXmpp(jid)
            }
            EventsProducer.d(TAG, "VCard fetch time " + (System.currentTimeMillis() - startTime) + "ms")

            return if (vcard != null) {
                cardsMap[jid] = vcard
                Result.success(vcard)
            } else {
                Result.failure(Exception("VCard is null"))
            }
        } else {
            EventsProducer.d(TAG, "Not connected")
        }

        return Result.failure(Failure.ServerError)
    }

    /**
     * Forwards each vCard module outcome to the suspended caller: the card on success, null on
     * error or timeout.
     */
    class VCardCallback(
        val jid: JID,
        val continuation: Continuation<VCard?>
    ) : VCardModule.VCardAsyncCallback() {

        override fun onError(
            responseStanza: Stanza?,
            error: XMPPException.ErrorCondition?
        ) {
            EventsProducer.d(TAG, "$jid onError")
            // Resumes only while the waiting coroutine is still active, for example not already
            // cancelled by withTimeoutOrNull in getVCard.
            if (continuation.context.isActive) {
                continuation.resume(null)
            }
        }

        override fun onTimeout() {
            EventsProducer.d(TAG, "$jid onTimeout")
            if (continuation.context.isActive) {
                continuation.resume(null)
            }
        }

        override fun onVCardReceived(vcard: VCard?) {
            EventsProducer.d(TAG, "$jid onVCardReceived ${vcard?.fullName}")
            if (continuation.context.isActive) {
                continuation.resume(vcard)
            }
        }
    }


    companion object {
        private const val GET_VCARD_TIMEOUT = 3000L
        private const val TAG = "VCardDataSource"
    }
}
