/*
 * Carries out chat operations over an XMPP connection: sending, retracting and acknowledging
 * messages, setting presence, uploading and listing chat files, and passing history queries and
 * live event flows on to data sources. Direct and group chats are split by a boolean flag. Direct
 * stanzas go through the message module to a user JID. Group stanzas go to the room that the MUC
 * module returns, and nothing is sent when that lookup yields null. Outgoing messages are
 * encrypted first when asked, and only then get their id, addresses and type. The opened chat id
 * is plain state that callers set and read back.
 */
package com.cyvalor.core.data.repository.chats

import android.net.Uri
import com.cyvalor.core.data.MessageCipher
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.fileuploader.FileUploader
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.ackMessage
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.mucModule
import com.cyvalor.core.extension.presenceModule
import com.cyvalor.core.extension.retractMessage
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.core.extension.toGroupJid
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toPresenceShow
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.VmChatMessage
import kotlinx.coroutines.flow.Flow
import unnamed.failure
import javax.inject.Inject
import javax.inject.Provider
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class ChatsRepositoryImpl @Inject constructor(
    private val conn: MyXmppConnection,
    private val fileUploader: FileUploader,
    private val apiServiceAlt: ApiServiceAlt,
    private val settings: SettingsRepository,
    private val fileUrlProvider: FileUrlProvider,
    private val chatFileMapperProvider: Provider<ChatFileMapper>,
    private val messageCipher: MessageCipher,
    private val chatHistoryDataSource: ChatHistoryDataSource,
    private val chatEventsDataSource: ChatEventsDataSource,
    private val userNameDataSource: UserNameDataSource,
) : ChatsRepository {

    /**
     * Starts empty and changes only through setCurrentOpenedChatId; the getter returns it
     * unchanged.
     */
    private var openedChatId = ""

    override fun getCurrentOpenedChatId(): String = openedChatId

    companion object {
        private const val TAG = "ChatsRepositoryImpl"
        const val HTML_TEXT_NAMESPACE = "http://www.vendor.example/message/v0"
    }

    /**
     * Uploads only filesUris.first(), so an empty list throws NoSuchElementException. The single
     * ChatFile is wrapped in a list to fit the return type. The domain comes from the settings'
     * active server, not from the connection's own JID.
     */
    override suspend fun uploadFile(jidTo: String, isGroup: Boolean, filesUris: List<Uri>): Result<List<ChatFile>> {
        val jidToBare = if (isGroup) jidTo.toGroupBareJid(activeHost()) else jidTo.toBareJid(activeHost())
        return fileUploader.uploadChatFile(jidToBare, filesUris.first()).map { listOf(it) }
    }

    /**
     * Group ids become full group JIDs and logins become bare JIDs, both as strings on the active
     * server. A fresh mapper is taken from the provider each time a call succeeds.
     */
    override suspend fun getChatFiles(login: String, group: Boolean): Result<List<ChatFile>> {
        EventsProducer.d(TAG, "getChatFiles jid")
        val jid = if (group) login.toGroupJid(activeHost()).toString() else login.toBareJid(activeHost()).toString()
        val chatFilesResult = apiServiceAlt.chatFiles(jid)
        return chatFilesResult.map { chatFilesResult ->
            EventsProducer.d(TAG, "chatFilesResult $chatFilesResult")
            chatFileMapperProvider.get().map(chatFilesResult.data)
        }
    }

    /**
     * An empty id fails before any stanza is built. Otherwise a retract stanza is sent, with the
     * extra true flag for groups. The result is success with messageId even when the room lookup
     * returns null and nothing goes out.
     */
    override fun deleteMessage(chatId: String, messageId: String, isGroup: Boolean): Result<String> {
        EventsProducer.d(TAG, "deleteMessage $chatId $messageId $isGroup")
        if (messageId.isEmpty()) return "Invalid message ID".failure()
        if (!isGroup) {
            val jid = chatId.toJid(conn.myBareJid().domain)
            val outMessage = retractMessage(jid, messageId)
            connection.messageModule().sendMessage(outMessage)
            EventsProducer.d(TAG, "send message to user: $outMessage")
        } else {
            val jid = chatId.toGroupJid(conn.myBareJid().domain)
            val outMessage = retractMessage(jid, messageId, true)
            connection.mucModule().getRoom(jid.bareJid)?.sendMessage(outMessage)
            EventsProducer.d(TAG, "send message to user: $outMessage")
        }
        return Result.success(messageId)
    }

    /**
     * Same routing as deleteMessage, with an ack stanza whose boolean marks group or direct. It
     * always returns success.
     */
    override fun markMessageAsRead(chatId: String, isGroup: Boolean, messageId: String): Result<Unit> {
        if (isGroup) {
            val jid = chatId.toGroupJid(conn.myBareJid().domain)
            connection.mucModule().getRoom(jid.bareJid)?.sendMessage(ackMessage(jid, true, messageId))
        } else {
            val jid = chatId.toJid(conn.myBareJid().domain)
            connection.messageModule().sendMessage(ackMessage(jid, false, messageId))
        }
        return Result.success(Unit)
    }

    /**
     * Encryption runs before the header fields are set, so id, to and from land on the object that
     * is actually sent. Each call gets a new UIDGenerator id. The returned display message is
     * built from the original messageOut, not the encrypted stanza, and is initialised with
     * userNameDataSource.
     */
    override suspend fun sendMessage(messageOut: VmChatMessage.Out, isGroup: Boolean, encrypted: Boolean): Result<DisplayChatMessageBase.Out> {
        val myDomain = conn.myBareJid().domain
        val bareJid = if (isGroup) messageOut.to.toGroupBareJid(myDomain) else messageOut.to.toBareJid(myDomain)

        val msg = if (encrypted) messageCipher.encryptMessage(messageOut.message()) else messageOut.message()
        msg.apply {
            id = UIDGenerator.next()
            to = JID.jidInstance(bareJid)
            from = JID.jidInstance(conn.myBareJid())
        }
        EventsProducer.d(TAG, "sendMessage raw ${messageOut.raw()}")
        EventsProducer.d(TAG, "sendMessage fmt ${msg.asString}")
        if (isGroup) {
            // Group messages must carry groupchat type; direct ones below use chat.
            msg.type = StanzaType.groupchat
            connection.mucModule().getRoom(bareJid)?.sendMessage(msg)
        } else {
            msg.type = StanzaType.chat
            connection.messageModule().sendMessage(msg)
        }

        return Result.success(DisplayChatMessageBase.Out(null, messageOut, fileUrlProvider).apply {
            init(userNameDataSource)
        })
    }

    /**
     * Maps the domain status to an XMPP presence show, passing the show's enum name as the status
     * text and 0 as the priority.
     */
    override fun setMyStatus(status: ContactStatus) {
        val contactStatus = status.toPresenceShow()
        val presenceModule = connection.presenceModule()
        presenceModule.presenceStore.setPresence(contactStatus, contactStatus.name, 0)
    }

    /**
     * Passes the login and page straight through; paging is handled by the data source.
     */
    override suspend fun queryChatHistory(fromUser: String, page: Int): Result<List<ChatEvent>> {
        EventsProducer.d(TAG, "queryChatHistory, userLogin: $fromUser")
        return chatHistoryDataSource.queryChatHistory(fromUser, page)
    }

    override suspend fun queryGroupHistory(groupId: String, page: Int): Result<List<ChatEvent>> {
        EventsProducer.d(TAG, "queryGroupHistory, groupId: $groupId")
        return chatHistoryDataSource.queryGroupHistory(groupId, page)
    }

    override fun setCurrentOpenedChatId(chatId: String) {
        openedChatId = chatId
    }

    /**
     * A null filter is passed on unchanged; the flow is wrapped in success without any check.
     */
    override fun getChatNewEventsFlow(fromUser: String?): Result<Flow<ChatEvent>> {
        return Result.success(chatEventsDataSource.getChatNewEventsFlow(fromUser))
    }

    override fun getGroupNewEventsFlow(fromGroup: String?): Result<Flow<ChatEvent>> {
        return Result.success(chatEventsDataSource.getGroupNewEventsFlow(fromGroup))
    }

    /**
     * Returns whatever the events data source returns, with no wrapping.
     */
    override fun subscribeGroupDeletedEvents() = chatEventsDataSource.subscribeGroupDeletedEvents()

    private fun activeHost() = settings.activeServerName
    /**
     * A getter, so each use reads conn.connectionInstance() again and acts on whatever instance
     * the connection holds at that moment.
     */
    private val connection get() = conn.connectionInstance()

}
