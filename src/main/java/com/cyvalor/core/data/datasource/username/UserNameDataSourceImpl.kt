/*
 * Resolves display names for XMPP users and caches each successful result by JID in memory.
 * Lookups by login or bare JID are turned into a JID and then follow one path: cache, then a
 * connection check, then the roster name, and finally the vCard full name. That vCard name is
 * written back into the roster when a roster item exists. Failed lookups are not cached, so they
 * are retried on the next call.
 */
package com.cyvalor.core.data.datasource.username

import com.cyvalor.core.data.datasource.vcard.VCardDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.rosterModule
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID

import unnamed.failure

class UserNameDataSourceImpl @Inject constructor(
    private val conn: MyXmppConnection,
    private val vCardDataSource: VCardDataSource,
) : UserNameDataSource {

    /**
     * Holds only successful results and is never cleared, so a name read once is returned even
     * while offline.
     */
    private val namesMap = HashMap<JID, String>()

    override suspend fun getMyName() : Result<String> {
        val myBareJid: BareJID = getConnection().context.sessionObject.userBareJid
        return getUserName(myBareJid)
    }

    override suspend fun getUserName(login: String) : Result<String> {
        // The login is combined with the own account's domain before the lookup.
        val myHost = getConnection().sessionObject.userBareJid.domain
        val userJID = login.toBareJid(myHost)

        return getUserName(userJID)
    }

    override suspend fun getUserName(bareJID: BareJID) : Result<String> {
        // A JID built from a bare JID has no resource, so these lookups share one cache entry per
        // account.
        val jid = JID.jidInstance(bareJID)
        return getUserName(jid)
    }

    override suspend fun getUserName(jid: JID) : Result<String> {
        EventsProducer.d(TAG, "getUserName $jid")
        val userName = namesMap[jid]

        if (userName != null) {
            EventsProducer.d(TAG, "getUserName stored")
            return Result.success(userName)
        }

        // When offline with no cached name, the result is Failure.NetworkConnection and neither
        // the roster nor the vCard is consulted.
        if (!getConnection().isConnected) {
            EventsProducer.e(TAG, "getUserName error $jid, not connected")
            return Result.failure(Failure.NetworkConnection)
        }

        EventsProducer.d(TAG, "getUserName remote")
        val getNameResult = getUserNameInternal(jid)

        if (getNameResult.isSuccess) {
            namesMap[jid] = getNameResult.getOrThrow()
        }

        return getNameResult
    }

    // Roster name first, otherwise the vCard full name, which is then stored in the roster item.
    private suspend fun getUserNameInternal(jid: JID) : Result<String> {
        val rosterStore = getConnection().context.moduleProvider.rosterModule().rosterStore
        val rosterItem = rosterStore[jid.bareJid]
        val rosterName = rosterItem?.name

        if (!rosterName.isNullOrEmpty()) {
            EventsProducer.d(TAG, "getUserName roster $rosterName")
            return Result.success(rosterName)
        }

        val getVCardResult = vCardDataSource.getVCard(jid)
        // A failed vCard fetch or a missing or empty full name gives a failed Result and leaves
        // the roster untouched.
        val vCardName = getVCardResult.getOrNull()?.fullName

        if (!vCardName.isNullOrEmpty()) {
            rosterItem?.name = vCardName
        } else {
            return "No name".failure()
        }

        // Without a roster item the vCard name is returned but not stored in the roster; only
        // getUserName's cache keeps it.
        if (rosterItem != null) {
            rosterStore.update(rosterItem)
        }

        return Result.success(vCardName)
    }

    private fun getConnection() : Jaxmpp {
        return conn.connectionInstance()
    }

    companion object {
        private const val TAG = "UserNameDataSourceImpl"
    }
}
