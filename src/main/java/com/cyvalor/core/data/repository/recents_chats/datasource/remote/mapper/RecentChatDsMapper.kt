package com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper

import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.model.RecentChatsApiEntity
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.util.VmEscapeUtils
import javax.inject.Inject
import tigase.jaxmpp.core.client.JID

/**
 * Turns the server's chat list into the app's: a chat is known by the peer's login or the group's
 * id, and is named as the contacts or the group's room name it, else as the server names it, else
 * by that id.
 */
class RecentChatDsMapper @Inject constructor(
    private val userNameDataSource: UserNameDataSource,
    private val roomNameDataSource: GroupNameDataSource
) {

    suspend fun map(apiEntity: RecentChatsApiEntity): List<SimpleRecentChat> =
        apiEntity.list.map { item ->
            val jid = JID.jidInstance(item.jid)
            val chatId = VmEscapeUtils.jidToLogin(jid)
            val knownName =
                if (item.isGroup) roomNameDataSource.getGroupName(jid) else userNameDataSource.getUserName(jid)
            SimpleRecentChat(
                name = knownName.getOrNull()?.takeIf(String::isNotEmpty)
                    ?: item.name?.takeIf(String::isNotEmpty)
                    ?: chatId,
                chatId = chatId,
                isGroup = item.isGroup,
                unreadEventsCount = item.unread
            )
        }
}
