package com.cyvalor.sdk.call

import android.content.Intent
import com.cyvalor.sdk.MediaType
import com.cyvalor.sdk.ParticipantInfo
import tigase.jaxmpp.core.client.AsyncCallback
import java.util.EnumSet

/**
 * A group call that adds rooms, participant roles and moderation to the Call controls.
 */
interface CallGroup : Call {
    /**
     * The media kinds this call carries. An EnumSet can hold several at once.
     */
    val type: EnumSet<MediaType>

    fun joinRoom(roomName: String)

    fun leaveRoom(roomName: String)

    /**
     * Выдвигает запрос о предоставлении звука
     *
     * @param on
     */
    fun letMeSpeak(on: Boolean)

    /**
     * Выдвигает запрос о открытии камеры (в случае передачи видео)
     *
     * @param on
     */
    fun letMePresent(on: Boolean)

    /**
     * Параметаризация вызова для работы в смешанном режиме
     */
    val isMixed: Boolean

    /**
     * Устанавливает количество транслируемых видеопотоков
     */
    fun setMaxVisibleParticipants(maxVisibleParticipants: Int)

    /**
     * Role and visibility switches keyed by user id, where the flag grants or revokes.
     */
    fun setVisible(userId: String, visible: Boolean)

    fun setWriter(userId: String, writer: Boolean)

    fun setSpeaker(userId: String, speaker: Boolean)

    fun setPresenter(userId: String, present: Boolean)

    fun setModerator(userId: String, moderator: Boolean)

    /**
     * unBanParticipant reverses banParticipant for the same user id.
     */
    fun banParticipant(userId: String)

    fun unBanParticipant(userId: String)

    /**
     * Возвращает список участников конференции
     */
    val members: ArrayList<String>?

    /**
     * Назначает участника модератором или снимает с него эту роль
     */
    fun appointModerator(userId: String, allow: Boolean)

    /**
     * Разрешает участнику подключаться к конференции со своим медиапотоком или запрещает
     */
    fun allowParticipantSpeak(userId: String, allow: Boolean)

    fun allowParticipantPresent(userId: String, allow: Boolean)

    /**
     * The chat permissions take a nullable party id, unlike the user-id calls above.
     */
    fun allowParticipantWriteToChat(partyId: String?, allowWrite: Boolean)

    fun allowParticipantReadChat(partyId: String?, allowRead: Boolean)

    /**
     * Выгружает участника из конференции
     */
    fun kickParticipant(userId: String)

    /**
     * Отображает/прячет участника конференции у других участников
     */
    fun setParticipantVisibleToOthers(userId: String, visible: Boolean)

    /**
     * Возвращает список участников известных в текущей сессии и имеющих видеопоток
     */
    val participants: List<ParticipantInfo>?

    /**
     * Устанавливает произвольный атрибут свойства канала медиапотока
     */
    fun setPartyAttribute(partyId: String, attr: String, attrValue: String)

    fun makeParticipantVisible(userId: String)

//============================================================================
// PWJ
//============================================================================

    /**
     * Отправляет данные указанному участнику
     */
    fun sendData(toId: String, data: String, name: String, callback: AsyncCallback?)

    /**
     * Отправая произвольные атрибуты всем участникам
     */
    fun sendUsersAttributes(changes: Array<Array<String>?>, callback: AsyncCallback?)

    /**
     * Отпрвляет пользователю его атрибуты
     */
    fun sendUserAttribute(userId: String, attr: String, attrValue: String, callback: AsyncCallback?)

    //============================================================================
// Screen Sharing
//============================================================================
    fun startScreenSharing(data: Intent?)

    /**
     * Ends the sharing begun by startScreenSharing.
     */
    fun stopScreenSharing()

    /**
     * An overload of Call.sendMessage that addresses one recipient by id.
     */
    fun sendMessage(toId: String, msg: String)
}
