/*
 * Contract for looking up a group's display name by its JID.
 */
package com.cyvalor.core.data.datasource.groupname

import tigase.jaxmpp.core.client.JID

interface GroupNameDataSource {
    suspend fun getGroupName(groupJid: JID): Result<String>
}
