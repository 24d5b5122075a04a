/*
 * Maps an XMPP presence show value onto the app's contact status; the when covers all six values,
 * so it has no fallback branch.
 */
package com.cyvalor.core.data.repository.contacts

import com.cyvalor.core.domain.model.ContactStatus
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence

fun Presence.Show.toContactStatus(): ContactStatus = when (this) {
    Presence.Show.online, Presence.Show.chat -> ContactStatus.AVAILABLE
    Presence.Show.offline -> ContactStatus.UNAVAILABLE
    Presence.Show.away, Presence.Show.xa -> ContactStatus.AWAY
    Presence.Show.dnd -> ContactStatus.BUSY
}
