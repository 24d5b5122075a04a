/*
 * Resolves group names through XMPP service discovery and keeps them in an in-memory cache.
 * getGroupName serves cached names and otherwise calls xmppGetName. xmppGetName suspends until
 * GetNameContinuationCallback resumes it with the first identity's name or an exception. Only
 * successful lookups are cached.
 */
package com.cyvalor.core.data.datasource.groupname

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.discoveryModule
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.disco.DiscoveryModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

class GroupNameDataSourceImpl @Inject constructor(
    private val conn: MyXmppConnection
) : GroupNameDataSource {

    private fun getConnection(): Jaxmpp = conn.connectionInstance()

    /**
     * Keyed by localpart alone, so JIDs with the same localpart on different domains share one
     * entry.
     */
    private val groupNames = hashMapOf<String, String>()

    override suspend fun getGroupName(groupJid: JID): Result<String> =
        EventsProducer.d(TAG, "getRoomName $groupJid").let {
            // A cache hit skips the network. Failed lookups are never stored, so the next call
            // asks the server again.
            groupNames[groupJid.localpart]?.let { Result.success(it) } ?:
            xmppGetName(groupJid).also { result ->
                result.onSuccess { name  ->
                    groupNames[groupJid.localpart] = name
                }
            }
        }

    /**
     * Requests the group's name via service discovery.
     */
    private suspend fun xmppGetName(groupJid: JID): Result<String> =
        suspendCancellableCoroutine { continuation ->
            try {
                // The callback owns the continuation and resumes it from the connection's response
                // thread.
                val callback = GetNameContinuationCallback(groupJid, continuation)
                getConnection().discoveryModule().getInfo(groupJid, callback)
            } catch (e: Exception) {
                // Synchronous failures from getConnection or getInfo are delivered to the caller
                // through the continuation, but only while it is still active.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }

    /**
     * Each handler returns early when the continuation is no longer active, so a late response
     * after cancellation does nothing.
     */
    class GetNameContinuationCallback(
        private val groupJid: JID,
        private val continuation: CancellableContinuation<Result<String>>
    ) : DiscoveryModule.DiscoInfoAsyncCallback(null) {

        override fun onInfoReceived(
            node: String?,
            identities: Collection<DiscoveryModule.Identity?>?,
            features: Collection<String?>?
        ) {
            if (!continuation.isActive) return

            // Only the first identity counts; an empty or null collection leaves name null.
            val name = identities?.firstOrNull()?.name
            if (name == null)
                // Failures reach callers as a thrown Failure.MessageFailure, not as a
                // Result.failure value.
                continuation.resumeWithException(Failure.MessageFailure("Name missed"))
            else
                continuation.resume(Result.success(name))
        }

        override fun onTimeout() {
            if (!continuation.isActive) return

            EventsProducer.e(TAG, "xmppGetName($groupJid) onTimeout")
            continuation.resumeWithException(Failure.MessageFailure("Timeout"))
        }

        override fun onError(
            responseStanza: Stanza?,
            error: XMPPException.ErrorCondition?
        ) {
            if (!continuation.isActive) return

            EventsProducer.e(TAG, "xmppGetName($groupJid) onError")
            // A missing condition is formatted as "Error: null".
            continuation.resumeWithException(Failure.MessageFailure("Error: $error"))
        }
    }

    companion object {
        private const val TAG = "GroupNameDataSourceImpl"
    }
}
