/*
 * Maps each ContactStatus to a display color, a localized label and the jaxmpp Presence.Show value
 * sent in XMPP presence. Each when covers all four constants with no else branch, so adding a
 * constant fails compilation until all three mappings handle it.
 */
package com.cyvalor.core.extension

import android.content.Context
import androidx.core.content.ContextCompat
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactStatus
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence

fun ContactStatus.toColor(context: Context) = when (this) {
    ContactStatus.AVAILABLE -> ContextCompat.getColor(context, R.color.contactStatusAvailable)
    ContactStatus.UNAVAILABLE -> ContextCompat.getColor(context, R.color.contactStatusUnavailable)
    ContactStatus.AWAY -> ContextCompat.getColor(context,R.color.contactStatusAway)
    ContactStatus.BUSY -> ContextCompat.getColor(context, R.color.contactStatusBusy)
}

fun ContactStatus.toText(context: Context): String {
    return when (this) {
        ContactStatus.AVAILABLE -> context.getString(R.string.contact_status_available)
        ContactStatus.UNAVAILABLE -> context.getString(R.string.contact_status_unavailable)
        ContactStatus.AWAY -> context.getString(R.string.contact_status_away)
        ContactStatus.BUSY -> context.getString(R.string.contact_status_busy)
    }
}

fun ContactStatus.toPresenceShow(): Presence.Show {
    return when (this) {
        // UNAVAILABLE maps to offline and BUSY maps to dnd (do not disturb).
        ContactStatus.AVAILABLE -> Presence.Show.online
        ContactStatus.UNAVAILABLE -> Presence.Show.offline
        ContactStatus.AWAY -> Presence.Show.away
        ContactStatus.BUSY -> Presence.Show.dnd
    }
}
