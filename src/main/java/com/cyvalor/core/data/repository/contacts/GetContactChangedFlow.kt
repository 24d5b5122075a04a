package com.cyvalor.core.data.repository.contacts

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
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
    // Read once the handler is in place, so a presence arriving in between is not lost; none stored gives offline.
    trySend(presenceStore.getBestPresence(userBareJid)?.show ?: Presence.Show.offline)

    // Unregisters the handler when the collector cancels, so the module does not keep it.
    awaitClose {
        removeContactChangedPresenceHandler(handler)
    }
}
