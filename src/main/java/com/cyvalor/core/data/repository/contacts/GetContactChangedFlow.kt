package com.cyvalor.core.data.repository.contacts

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence

/**
 * Emits the contact's presence: the current value first, then each change reported by the presence
 * module.
 */
fun PresenceModule.getContactChangedFlow(userBareJid: BareJID): Flow<Presence.Show> = callbackFlow {
    val handler = PresenceModule.ContactChangedPresenceHandler { _, _, jid, show, _, _ ->
        if (jid != null && jid.localpart != null) {
            // Matching on the bare JID accepts updates from any resource of the user.
            if (jid.bareJid == userBareJid) {
                trySend(show)
            }
        }
    }

    addContactChangedPresenceHandler(handler)

    // Unregisters the handler when the collector cancels, so the module does not keep it.
    awaitClose {
        removeContactChangedPresenceHandler(handler)
    }
}.onStart {
    // With no stored presence, the flow starts with offline.
    val show: Presence.Show? = presenceStore.getBestPresence(userBareJid)?.show

    emit(show ?: Presence.Show.offline)
}
