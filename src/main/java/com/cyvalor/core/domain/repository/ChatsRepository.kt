/*
 * Declares chat operations for direct and group chats: flows of new events, paged history, sending
 * with group and encryption flags, file upload and listing, read marks and deletion. The current
 * opened chat ID and own status go through plain getters and setters with no Result wrapping.
 */
package com.cyvalor.core.domain.repository

import android.net.Uri
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.sdk.chat.VmChatMessage
import kotlinx.coroutines.flow.Flow

interface ChatsRepository {

    /**
     * fromUser defaults to null; getGroupNewEventsFlow has the same shape with fromGroup.
     */
    fun getChatNewEventsFlow(fromUser: String? = null): Result<Flow<ChatEvent>>

    fun getGroupNewEventsFlow(fromGroup: String? = null): Result<Flow<ChatEvent>>

    /**
     * Returns the sent message as DisplayChatMessageBase.Out on success.
     */
    suspend fun sendMessage(
        messageOut: VmChatMessage.Out,
        isGroup: Boolean,
        encrypted: Boolean,
    ): Result<DisplayChatMessageBase.Out>

    suspend fun queryGroupHistory(
        groupId: String,
        page: Int
    ): Result<List<ChatEvent>>

    suspend fun queryChatHistory(
        fromUser: String,
        page: Int
    ): Result<List<ChatEvent>>

    /**
     * Uploads several file URIs in one call and returns a list of ChatFile.
     */
    suspend fun uploadFile(
        jidTo: String,
        isGroup: Boolean,
        filesUris: List<Uri>,
    ): Result<List<ChatFile>>

    suspend fun getChatFiles(
        login: String,
        group: Boolean,
    ): Result<List<ChatFile>>


    fun subscribeGroupDeletedEvents(): Result<Flow<String>>

    fun getCurrentOpenedChatId(): String

    fun setCurrentOpenedChatId(chatId: String)

    fun setMyStatus(status: ContactStatus)

    fun markMessageAsRead(
        chatId: String,
        isGroup: Boolean,
        messageId: String
    ): Result<Unit>

    /**
     * Returns a String on success rather than Unit.
     */
    fun deleteMessage(
        chatId: String,
        messageId: String,
        isGroup: Boolean
    ): Result<String>
}
