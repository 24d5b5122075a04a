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

/**
 * Many subscriptions return Flow<*>, so collectors must cast the items to the type they expect.
 */
interface CallRepository {

    /**
     * The "Old" variant emits whole lists per chat, while subscribeChatMessagesNew emits single
     * events and subscribeChatMessages takes no chatId.
     */
    suspend fun subscribeChatMessagesOld(chatId: String): Result<Flow<List<ChatEvent>>>
    fun subscribeFileSharing(): Result<Flow<*>>

    suspend fun startCall(
        confSettings: ConfSettings,
        joinParams: JoinCallParams
    ): Result<CallManagers>

    fun sendChatMessage(recipients: List<String>, msg: ChatMessage): Result<Unit>

    suspend fun subscribeChatMessagesNew(chatId: String): Result<Flow<ChatEvent>>

    suspend fun subscribeChannels(): Result<Flow<List<Channel>>>

    fun subscribeSelfUser(): Result<Flow<*>>

    fun subscribeUserChanges(): Result<Flow<*>>

    fun subscribeUsers(): Result<Flow<*>>

    fun subscribeSharing(): Result<Flow<*>>

    fun freeRenderers(): Result<Unit>

    fun subscribeVideos(): Result<Flow<*>>

    fun subscribeCallEnd(): Result<Flow<Unit>>

    /**
     * remoteView is nullable, so a call may set only the local view.
     */
    fun setView(localView: ViewGroup, remoteView: ViewGroup?): Result<Unit>

    /**
     * The call is typed as Any, so callers must cast it themselves.
     */
    fun getCurrentCall(): Result<Any>

    fun subscribeActiveSpeaker(): Result<Flow<String>>

    fun scaleRemoteWindow(focusX: Float, focusY: Float, scaleFactor: Float): Result<Unit>

    fun setUsersAttributes(newAttributes: List<UserAttributesChanges>): Result<Unit>
    fun setMaxVisibleParticipants(value: Int): Result<Unit>


    fun requestVideo(partyIds: List<String>): Result<Unit>

    fun moveRemoteWindow(dx: Float, dy: Float): Result<Unit>

    fun inviteToRunningConf(userJid: String): Result<Unit>

    fun retractInviteToRunningConf(login: String): Result<Unit>

    /**
     * rect may be null, and stayOnTop controls layering for this raw binding.
     */
    fun bindVideoToViewRaw(view: ViewGroup, partyId: String, stayOnTop: Boolean, rect: Rect?): Result<Unit>

    fun unbindVideoFromViewRaw(view: ViewGroup, partyId: String): Result<Unit>

    fun updateRemoteRenderer(rect: Rect): Result<Unit>
    fun subscribeCallStart(): Result<Flow<Unit>>

    fun subscribeChatMessages(): Result<Flow<List<ChatEvent>>>

    fun setRemoteWindow(userJid: String, view: ViewGroup?): Result<Unit>

    fun removeRenderersFor(partyId: String): Result<Unit>

    fun setActiveCamera(camera: CameraSource): Result<Unit>

    fun bindVideoToView(params: BindVideoParams): Result<Unit>

    fun updateRenderer(partyId: String, index: Int, rect: Rect, stayOnTop: Boolean, mirrored: Boolean): Result<Unit>

    /**
     * Unlike the other setters, this returns a String on success rather than Unit.
     */
    fun setUserCamera(userId: String, camState: Boolean): Result<String>

    fun setAudioOutput(audioOutput: String): Result<Unit>

    fun stopScreenSharing(): Result<Unit>

    fun hangup(): Result<Unit>

    fun startDocumentSharing(userLogin: List<String>, filename: String, page: String, isPageChange: Boolean): Result<Unit>

    fun setVideoState(isOn: Boolean): Result<Unit>

    /**
     * The Intent is nullable, so screen sharing can be requested without one.
     */
    fun startScreenSharing(data: Intent?): Result<Unit>

    fun setSoundState(isOn: Boolean): Result<Unit>

    fun setMicState(isOn: Boolean): Result<Unit>

    fun setSendVideoState(on: Boolean): Result<Unit>

    fun stopDocumentSharing(userLogin: List<String>): Result<Unit>

    fun markAllChatMessagesAsRead(): Result<Unit>
    fun inviteUsersToCall(list: List<ContactUser>): Result<Unit>

    /**
     * page picks the history page, and the Boolean result is the success payload.
     */
    suspend fun fetchChatHistory(chatId: String, page: Int): Result<Boolean>
    fun sendChatMessageNew(chatId: String, message: Message): Result<Unit>

    suspend fun setUserAttr(
        userId: String,
        attr: UserAttr,
        attrValue: String
    ): Result<Unit>

    suspend fun endConferenceForAll(): Result<Unit>

}
