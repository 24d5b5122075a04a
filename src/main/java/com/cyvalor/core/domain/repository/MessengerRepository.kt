/*
 * Exposes one non-suspending connect call whose Result carries a Jaxmpp client.
 */
package com.cyvalor.core.domain.repository

import tigase.jaxmpp.android.Jaxmpp

interface MessengerRepository {
    fun connect(): Result<Jaxmpp>
}
