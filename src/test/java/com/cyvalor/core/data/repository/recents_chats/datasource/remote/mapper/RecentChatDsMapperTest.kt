/*
 * Checks how RecentChatDsMapper turns a parsed getRecentChats answer into SimpleRecentChat
 * entries, with the name sources stubbed. Users resolve a name only for the JID whose localpart is
 * bob, and every group gets the same room name. The expected list keeps the server's order and
 * unread counts.
 */
package com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper

import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.model.RecentChatsApiEntity
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID

/**
 * The chat list as the server answers getRecentChats, turned into the app's recent chats.
 */
class RecentChatDsMapperTest {

    /**
     * Only the JID overload answers, and only for bob. The login and BareJID lookups always fail,
     * so a user's name can come from nowhere but the JID lookup.
     */
    private val users = object : UserNameDataSource {
        override suspend fun getMyName() = Result.success("me")
        override suspend fun getUserName(login: String) = Result.failure<String>(Exception())
        override suspend fun getUserName(bareJID: BareJID) = Result.failure<String>(Exception())
        override suspend fun getUserName(jid: JID) =
            if (jid.localpart == "bob") Result.success("Bob Brown") else Result.failure(Exception("unknown"))
    }
    private val rooms = object : GroupNameDataSource {
        override suspend fun getGroupName(groupJid: JID) = Result.success("Team room")
    }

    @Test
    fun chatsAreKnownByLoginOrGroupIdAndNamedAsTheAppKnowsThem() = runBlocking {
        // Ann's localpart carries the escaped "\40", which the mapper turns back into "@" in her
        // chat id. The group's chat id is its localpart g17, and its empty server name gives way
        // to the room name.
        val answer = Gson().fromJson(
            """{"Chats":[
              {"jid":"bob@example.org","name":"bob","isGroup":false,"unread":2,"ts":1700000000},
              {"jid":"ann\\40corp.org@example.org","name":"Ann","isGroup":false,"unread":0,"ts":1690000000},
              {"jid":"g17@conference.example.org","name":"","isGroup":true,"unread":5,"ts":1680000000}]}""",
            RecentChatsApiEntity::class.java
        )

        assertEquals(
            listOf(
                SimpleRecentChat(name = "Bob Brown", chatId = "bob", isGroup = false, unreadEventsCount = 2),
                // Nobody else names her, so the server's name stays; her login holds an "@".
                SimpleRecentChat(name = "Ann", chatId = "ann@corp.org", isGroup = false, unreadEventsCount = 0),
                SimpleRecentChat(name = "Team room", chatId = "g17", isGroup = true, unreadEventsCount = 5),
            ),
            RecentChatDsMapper(users, rooms).map(answer)
        )
    }
}
