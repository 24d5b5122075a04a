/*
 * Converts the API's page of calls into RecentCallsDs, deciding for each call who the other party
 * is and which way it went. The device's own bare JID is read from the XMPP connection once per
 * map call. Each entry's recipient is then compared with it, and the total count is passed through
 * unchanged.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.model.RecentCallsApiEntity
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallsDs
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import tigase.jaxmpp.core.client.JID

class RecentCallsApiMapper @Inject constructor(
    private val connection: MyXmppConnection
) {

    fun map(apiEntity: RecentCallsApiEntity): RecentCallsDs {
        val myJid = connection.myBareJid()
        val list = apiEntity.list.map { item ->
            val fromJid = JID.jidInstance(item.fromJID)
            val toJid = JID.jidInstance(item.toJID)

            // The recipient's resource is dropped before comparing, and a call counts as incoming
            // when that bare JID equals ours.
            val isMine = myJid == toJid.bareJid
            // For incoming calls the other party is the sender, otherwise the recipient, so each
            // row names the peer rather than us.
            val callerJid = if (isMine) fromJid else toJid
            // sentDate is in seconds since the epoch; for example, 90 becomes
            // 1970-01-01T00:01:30Z.
            val date = Date.from(Instant.ofEpochSecond(item.sentDateInSec))
            EventsProducer.d(
                TAG, "getRecentCalls map myJid $myJid fromJid $fromJid toJid $toJid"
            )
            // isSuccessful is true only when result is exactly "accept", so a null result
            // gives false. isVideoCall is always false.
            return@map RecentCallDs(
                userLogin = callerJid.toLogin(),
                callId = callerJid.toLogin(),
                date = date,
                isIncoming = isMine,
                isSuccessful = item.result == "accept",
                isVideoCall = false,
            )
        }

        return RecentCallsDs(list, apiEntity.total)
    }

    companion object {
        private const val TAG = "RecentCallsApiMapper"
    }
}
