/*
 * Declares name lookup for the own account and for a user given as a login, a bare JID or a full
 * JID, each returning a Result.
 */
package com.cyvalor.core.data.datasource.username

import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID

interface UserNameDataSource {
    suspend fun getMyName(): Result<String>
    suspend fun getUserName(login: String): Result<String>
    suspend fun getUserName(bareJID: BareJID): Result<String>
    suspend fun getUserName(jid: JID): Result<String>
}
