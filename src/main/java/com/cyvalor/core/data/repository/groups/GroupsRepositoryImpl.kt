/*
 * Manages group chats by pairing the XMPP multi-user chat module of the current connection with
 * HTTP calls through ApiServiceAlt. Creation, membership changes, favorites and the group list go
 * through the API, while joining, leaving, destroying rooms, invitations and participant lists go
 * through the MUC module. getGroups takes the room list from the API, then queries the MUC module
 * for each room's participants in turn and turns every returned element into a GroupParticipant
 * with a resolved display name. Callback-based XMPP calls are bridged into coroutines, or into a
 * callbackFlow for invitations.
 */
package com.cyvalor.core.data.repository.groups

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.GroupParticipant
import com.cyvalor.core.domain.model.Invite
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.mucModule
import com.cyvalor.core.extension.rosterModule
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.core.extension.toGroupJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.DefaultAvatarGenerator
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.modules.muc.Affiliation
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.Role
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

/**
 * Implementation of [GroupsRepository] via the XMPP connection and [ApiServiceAlt]
 */

class GroupsRepositoryImpl @Inject constructor(
    private val conn: MyXmppConnection,
    private val settings: SettingsRepository,
    private val userNameDataSource: UserNameDataSource,
    private val apiServiceAlt: ApiServiceAlt,
    private val defaultAvatarGenerator: DefaultAvatarGenerator
) : GroupsRepository {

    /**
     * Some methods build room JIDs from this configured server name, while joinToGroup and
     * leaveGroup use the domain of the logged-in session's bare JID instead.
     */
    private fun activeHost(): String = settings.activeServerName

    private fun getConnection(): Jaxmpp = conn.connectionInstance()

    private fun myBareJid(): BareJID = getConnection().sessionObject.userBareJid

    /**
     * Every collector registers its own handler on the connection's event bus, and awaitClose
     * removes that handler when the collector cancels or the flow closes.
     */
    override fun getInviteEvents(): Flow<Invite> = callbackFlow {

        val handler = MucModule.InvitationReceivedHandler { _, invitation, _, _ ->
            EventsProducer.d(TAG, "Invite received: $invitation")

            // Both the inviter and the room JID are reduced to their login form before being
            // emitted.
            val login = invitation.inviterJID.toLogin()
            val roomId = invitation.roomJID.toLogin()
            // trySend is used because the handler runs outside a coroutine; its result is not
            // checked.
            trySend(Invite(login, roomId))
        }

        getConnection().eventBus.addHandler(MucModule.InvitationReceivedHandler.InvitationReceivedEvent::class.java, handler)

        awaitClose {
            getConnection().eventBus.remove(MucModule.InvitationReceivedHandler.InvitationReceivedEvent::class.java, handler)
        }
    }

    /**
     * Not suspending: success only means the join call returned without throwing, and any
     * Throwable from it becomes a failed Result.
     */
    override fun joinToGroup(groupId: String, password: String): Result<Unit> {
        val host = myBareJid().domain
        val jid = groupId.toGroupJid(host)
        // The room nickname is the local part of the user's own bare JID.
        val nick = conn.myBareJid().localpart
        return try {
            // An empty password selects the join overload that takes no password.
            if (password.isEmpty()) {
                getConnection().mucModule().join(jid.localpart, jid.domain, nick)
            } else {
                getConnection().mucModule().join(jid.localpart, jid.domain, nick, password)
            }
            kotlin.Result.success(Unit)
        } catch (t: Throwable) {
            kotlin.Result.failure(t)
        }
    }

    /**
     * The room is left over XMPP only when the MUC module already knows it; the API call is made
     * either way, and its response is logged and mapped to Unit.
     */
    override suspend fun leaveGroup(groupId: String): kotlin.Result<Unit> {
        val host = myBareJid().domain
        val jid = groupId.toGroupBareJid(host)
        val module = getConnection().mucModule()
        val room = module.getRoom(jid)
        room?.let {
            module.leave(it)
        }

        return apiServiceAlt.leaveGroup(groupId).map {
            EventsProducer.d(TAG, "leaveGroup response $it")
        }
    }

    /**
     * Steps run in order: destroy the room over XMPP, then leaveGroup, then the API removal. The
     * result of leaveGroup is ignored, so the returned Result reflects only the final API call.
     */
    override suspend fun removeGroup(groupId: String): kotlin.Result<Unit> {
        val host = activeHost()
        val jid = groupId.toGroupJid(host)
        val module = getConnection().mucModule()
        module.destroyRoom(jid, null)

        leaveGroup(groupId)

        return apiServiceAlt.removeGroup(groupId).map {
            EventsProducer.d(TAG, "removeGroup response $it")
        }
    }

    override suspend fun addMembers(groupId: String, userLogins: List<String>): kotlin.Result<Unit> {

        // Each login is turned into a bare JID string on the active host before being sent to the
        // API.
        val host = activeHost()
        val jids = userLogins.map { userLogin ->
            userLogin.toBareJid(host).toString()
        }.toTypedArray()

        return apiServiceAlt.addToGroup(groupId, jids).map {}
    }

    /**
     * Bridges the callback-based MUC addMembers call into a suspension; each of the three callback
     * paths resumes once, and a synchronous exception resumes with a failure instead.
     */
    private suspend fun addMembersXmpp(groupId: String, userLogins: List<String>) =
        suspendCoroutine { continuation: Continuation<kotlin.Result<Unit>> ->
            EventsProducer.d(TAG, "addMembers to $groupId list = ${userLogins.joinToString()}")
            val host = activeHost()
            val jid = groupId.toGroupJid(host)
            // Holds the roster store lookup for each login, in the same order as userLogins.
            val jaxmppList = userLogins.map { userLogin ->
                getConnection().rosterModule().rosterStore[userLogin.toBareJid(host)]
            }.toList()
            try {
                getConnection().mucModule().addMembers(jid, jaxmppList, cb = object : AsyncCallback {

                    // When no error condition is given, error.toString() yields the text "null" as
                    // the failure message.
                    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                        continuation.resume(
                            kotlin.Result.failure(
                                Failure.MessageFailure(error.toString())
                            )
                        )
                    }

                    override fun onSuccess(responseStanza: Stanza?) {
                        continuation.resume(kotlin.Result.success(Unit))
                    }

                    override fun onTimeout() {
                        continuation.resume(kotlin.Result.failure(Failure.MessageFailure("Timeout")))
                    }
                })
            } catch (e: java.lang.Exception) {
                // Falls back to a fixed message when the exception carries none.
                continuation.resume(kotlin.Result.failure(Failure.MessageFailure(e.message ?: "NO MSG ERROR")))
            }
        }

    /**
     * Mirrors addMembers, sending the same bare JID strings to the API removal endpoint.
     */
    override suspend fun removeMembers(groupId: String, userLogins: List<String>): kotlin.Result<Unit> {

        val host = activeHost()
        val jids = userLogins.map { userLogin ->
            userLogin.toBareJid(host).toString()
        }.toTypedArray()

        return apiServiceAlt.removeFromGroup(groupId, jids).map {}
    }

    override suspend fun createGroup(name: String, logins: List<String>): Result<String> {
        EventsProducer.d(TAG, "createGroup $name : $logins")
        val host = activeHost()
        val jids = logins.map { login ->
            login.toBareJid(host).toString()
        }.toTypedArray()

        // Result.map does not catch exceptions from its transform, so a missing "id" key or a
        // non-String value throws out of this method rather than producing a failed Result.
        return apiServiceAlt.createGroup(
            name,
            jids
        ).map {
            EventsProducer.d(TAG, "createGroup response $it")
            it["id"]!! as String
        }
    }


    override suspend fun getGroups(): Result<List<VmGroup>> {
        EventsProducer.d(TAG, "getGroups")

        // Participants are fetched one room at a time inside map, so total time grows with the
        // number of rooms.
        return apiServiceAlt.getGroups().map {
            it.rooms.map { entity ->
                val participants = getGroupParticipants(entity.groupId)
                // isFavorite is true only when the API value is exactly 1. Group avatars are
                // generated with the flag true, while participant avatars use false.
                VmGroup(
                    id = entity.groupId,
                    name = entity.name,
                    isFavorite = entity.favorite == 1,
                    myAffiliation = entity.myAffiliation.toAffiliation(),
                    participants = participants,
                    avatar = defaultAvatarGenerator.fromName(entity.name, true)
                )
            }
        }
    }

    override suspend fun getGroupById(groupId: String): Result<VmGroup> {
        // Reloads the whole group list. mapCatching turns the thrown "Group not found" Failure
        // into a failed Result.
        return getGroups().mapCatching { groups ->
            groups.firstOrNull { it.id == groupId }
                ?: throw Failure.MessageFailure("Group not found")
        }
    }

    private suspend fun getGroupParticipants(groupId: String): List<GroupParticipant> {
        // Errors and timeouts resume with an empty list, so a failed query cannot be told apart
        // from a room with no participants. The isActive checks keep a cancelled continuation from
        // being resumed.
        val participants = suspendCancellableCoroutine<List<Element>> { continuation ->
            val host = activeHost()
            val jid = groupId.toGroupJid(host)
            val module = getConnection().mucModule()
            module.getParticipants(jid, object : AsyncCallback {

                override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                    if (continuation.isActive)
                        continuation.resume(emptyList())
                }

                override fun onSuccess(responseStanza: Stanza) {
                    if (continuation.isActive)
                        // The participant elements are read as the children of the response's
                        // first child element.
                        continuation.resume(responseStanza.firstChild.children)
                }

                override fun onTimeout() {
                    if (continuation.isActive)
                        continuation.resume(emptyList())
                }
            })

        }.map {
            // Conversion runs after the callback has resumed, and it runs sequentially because
            // each element may need a suspending name lookup.
            elementToGroupParticipant(it)
        }
        return participants
    }

    private suspend fun elementToGroupParticipant(it: Element): GroupParticipant {
        EventsProducer.d(TAG, "groupCallback element ${it.asString}")
        val jid = JID.jidInstance(it.getAttribute("jid"))
        val nick = it.getAttribute("nick")
        // Nicknames that are empty or contain an escaped "@" are replaced by the resolved user name
        val userName = if (nick.isNullOrEmpty() || nick.contains("\\40")) {
            // When the name lookup fails, the participant's login is used as the display name.
            userNameDataSource.getUserName(jid).getOrElse { e ->
                EventsProducer.e(TAG, "elementToGroupParticipant, getUserName error $e")
                jid.toLogin()
            }
        } else nick

        // valueOf throws for a missing or unknown role string. The exception is caught, and the
        // resulting null falls through to UNKNOWN below.
        val role = try {
            Role.valueOf(it.getAttribute("role"))
        } catch (e: Exception) {
            null
        }
        val roleDto = when (role) {
            Role.moderator -> GroupParticipant.Role.MODERATOR
            Role.participant -> GroupParticipant.Role.PARTICIPANT
            Role.visitor -> GroupParticipant.Role.VISITOR
            Role.none -> GroupParticipant.Role.NONE
            else -> GroupParticipant.Role.UNKNOWN
        }
        // Handled the same way as the role: an unparsable affiliation becomes UNKNOWN.
        val affiliation = try {
            Affiliation.valueOf(it.getAttribute("affiliation"))
        } catch (e: Exception) {
            null
        }
        val affiliationDto = when (affiliation) {
            Affiliation.admin -> GroupParticipant.Affiliation.ADMIN
            Affiliation.member -> GroupParticipant.Affiliation.MEMBER
            Affiliation.none -> GroupParticipant.Affiliation.NONE
            Affiliation.outcast -> GroupParticipant.Affiliation.OUTCAST
            Affiliation.owner -> GroupParticipant.Affiliation.OWNER
            else -> GroupParticipant.Affiliation.UNKNOWN
        }
        // The login always comes from the JID, while the avatar is generated from the resolved
        // display name, not from the raw nick.
        return GroupParticipant(
            login = jid.toLogin(),
            name = userName,
            avatar = defaultAvatarGenerator.fromName(userName, false),
            role = roleDto,
            affiliation = affiliationDto
        )
    }

    override suspend fun setGroupFav(groupId: String, favNewValue: Boolean): kotlin.Result<Boolean> {
        // The flag is sent as 1 or 0. On success the requested value is returned, not a value read
        // back from the server.
        return apiServiceAlt.setGroupFav(groupId, if (favNewValue) 1 else 0).map { favNewValue }
    }

    companion object {
        private const val TAG = "GroupsRepository"
    }
}
