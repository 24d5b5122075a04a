/*
 * Declares the call-side operations: starting a call from conference settings and join parameters,
 * subscribing to chat, users, video, sharing and call lifecycle, and controlling media, renderers,
 * screen and document sharing. Every member returns a Result, and each subscribe member hands back
 * its Flow inside that Result, so a caller must unwrap it before collecting. Only startCall,
 * subscribeChatMessagesOld, subscribeChatMessagesNew, subscribeChannels, fetchChatHistory,
 * setUserAttr and endConferenceForAll are suspending; the rest are plain calls.
 */
package com.cyvalor.core.domain.repository

import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.domain.model.BindVideoParams
import com.cyvalor.core.domain.model.CallManagers
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.model.UserAttributesChanges
import com.cyvalor.sdk.call.Channel
import kotlinx.coroutines.flow.Flow
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.features.call.video.VideoParticipant

interface CallRepository {

    /**
     * Yields a Flow of whole event lists for one chat, whereas subscribeChatMessagesNew yields
     * single events.
     */
    suspend fun subscribeChatMessagesOld(chatId: String): Result<Flow<List<ChatEvent>>>
    fun subscribeFileSharing(): Result<Flow<FileSharing>>

    suspend fun startCall(
        confSettings: ConfSettings,
        joinParams: JoinCallParams
    ): Result<CallManagers>

    /**
     * Takes an explicit recipient list and a ChatMessage; sendChatMessageNew instead targets one
     * chatId with an XMPP Message stanza.
     */
    fun sendChatMessage(recipients: List<String>, msg: ChatMessage): Result<Boolean>

    suspend fun subscribeChatMessagesNew(chatId: String): Result<Flow<ChatEvent>>

    suspend fun subscribeChannels(): Result<Flow<List<Channel>>>

    fun subscribeSelfUser(): Result<Flow<CallUser>>

    fun subscribeUserChanges(): Result<Flow<CallUser>>

    fun subscribeUsers(): Result<Flow<List<CallUser>>>

    fun subscribeSharing(): Result<Flow<String>>

    fun freeRenderers(): Result<Unit>

    fun subscribeVideos(): Result<Flow<List<VideoParticipant>>>

    /**
     * Call end is delivered as Int values, as is call start in subscribeCallStart.
     */
    fun subscribeCallEnd(): Result<Flow<Int>>

    /**
     * The local view is required while the remote view may be null.
     */
    fun setView(localView: ViewGroup, remoteView: ViewGroup?): Result<Boolean>

    /**
     * Returns the current call typed only as Any, so callers must cast it.
     */
    fun getCurrentCall(): Result<Any>

    fun subscribeActiveSpeaker(): Result<Flow<String>>

    /**
     * Takes a focus point and scale factor, while moveRemoteWindow takes a dx and dy offset; both
     * report a Boolean.
     */
    fun scaleRemoteWindow(focusX: Float, focusY: Float, scaleFactor: Float): Result<Boolean>

    fun setUsersAttributes(newAttributes: List<UserAttributesChanges>): Result<Unit>
    /**
     * Reports an Int inside the Result instead of a Boolean.
     */
    fun setMaxVisibleParticipants(value: Int): Result<Int>


    fun requestVideo(partyIds: List<String>): Result<Boolean>

    fun moveRemoteWindow(dx: Float, dy: Float): Result<Boolean>

    fun inviteToRunningConf(userJid: String): Result<Unit>

    fun retractInviteToRunningConf(login: String): Result<Boolean>

    /**
     * Takes the view, party ID, stay-on-top flag and an optional Rect directly; bindVideoToView
     * takes a BindVideoParams object instead.
     */
    fun bindVideoToViewRaw(view: ViewGroup, partyId: String, stayOnTop: Boolean, rect: Rect?): Result<Boolean>

    fun unbindVideoFromViewRaw(view: ViewGroup, partyId: String): Result<Boolean>

    fun updateRemoteRenderer(rect: Rect): Result<Boolean>
    fun subscribeCallStart(): Result<Flow<Int>>

    fun subscribeChatMessages(): Result<Flow<List<ChatMessage>>>

    /**
     * Accepts a null view.
     */
    fun setRemoteWindow(userJid: String, view: ViewGroup?): Result<Boolean>

    fun removeRenderersFor(partyId: String): Result<Unit>

    fun setActiveCamera(camera: CameraSource): Result<Unit>

    fun bindVideoToView(params: BindVideoParams): Result<Boolean>

    /**
     * Updates one renderer picked by party ID and index with a new Rect plus stay-on-top and
     * mirroring flags.
     */
    fun updateRenderer(partyId: String, index: Int, rect: Rect, stayOnTop: Boolean, mirrored: Boolean): Result<Boolean>

    fun setUserCamera(userId: String, camState: Boolean): Result<Unit>

    fun setAudioOutput(audioOutput: String): Result<Unit>

    fun stopScreenSharing(): Result<Unit>

    fun hangup(): Result<Unit>

    /**
     * Takes target logins, a filename, a page and an isPageChange flag; stopDocumentSharing takes
     * the same kind of login list.
     */
    fun startDocumentSharing(userLogin: List<String>, filename: String, page: String, isPageChange: Boolean): Result<Unit>

    fun setVideoState(isOn: Boolean): Result<Boolean>

    /**
     * The Intent argument is nullable.
     */
    fun startScreenSharing(data: Intent?): Result<Unit>

    /**
     * setSoundState, setMicState, setVideoState and setSendVideoState each take a Boolean and
     * report a Boolean.
     */
    fun setSoundState(isOn: Boolean): Result<Boolean>

    fun setMicState(isOn: Boolean): Result<Boolean>

    fun setSendVideoState(on: Boolean): Result<Boolean>

    fun stopDocumentSharing(userLogin: List<String>): Result<Unit>

    fun markAllChatMessagesAsRead(): Result<Unit>
    /**
     * Reports a list of ContactUser inside the Result, not Unit.
     */
    fun inviteUsersToCall(list: List<ContactUser>): Result<List<ContactUser>>

    /**
     * Takes a page number and reports a Boolean inside the Result.
     */
    suspend fun fetchChatHistory(chatId: String, page: Int): Result<Boolean>
    fun sendChatMessageNew(chatId: String, message: Message): Result<Unit>

    /**
     * Sets one attribute by UserAttr key and string value; setUsersAttributes applies a list of
     * changes without suspending.
     */
    suspend fun setUserAttr(
        userId: String,
        attr: UserAttr,
        attrValue: String
    ): Result<Unit>

    suspend fun endConferenceForAll(): Result<Unit>

}
