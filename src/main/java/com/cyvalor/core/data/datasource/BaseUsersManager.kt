/*
 * Tracks call participants in a map keyed by user id and remembers which one is the local user
 * (isSelf). Adding or removing participants sends a fresh snapshot list to the list listeners. A
 * new local user goes to the single-user listeners, and onUserAdd fires only the first time a
 * local user appears. Both kinds of listener get the current value when they register.
 */
package com.cyvalor.core.data.datasource

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("unused")
abstract class BaseUsersManager {
    private val TAG = "BaseUsersManager"

    private val usersMapById: ConcurrentHashMap<String, CallUser> = ConcurrentHashMap()
    // Fired on the call's XMPP thread while screens add and remove their listeners on others.
    private val usersListeners: MutableList<(List<CallUser>) -> Unit> = CopyOnWriteArrayList()
    private val userChangeListeners: MutableList<(CallUser) -> Unit> = CopyOnWriteArrayList()
    var currentUser: CallUser? = null
    /**
     * Called from setMainUser when currentUser goes from null to non-null; the default does
     * nothing.
     */
    internal var onUserAdd: (CallUser) -> Unit = {}

    val users: Collection<CallUser>
        get() = usersMapById.values

    private fun listChanged(newList: List<CallUser>) {
        EventsProducer.d(TAG, "listChanged")
        usersListeners.forEach {
            it(newList)
        }
    }

    private fun setMainUser(newCurrentUser: CallUser?) {
        EventsProducer.d(
            TAG,
            "newCurrentUser ${newCurrentUser?.let { "${it.name} : ${it.attributes}" }}"
        )
        // Fires only for the first local user; replacing an existing currentUser does not call it
        // again.
        if (currentUser == null && newCurrentUser != null) {
            onUserAdd.invoke(newCurrentUser)
        }
        currentUser = newCurrentUser
        newCurrentUser?.let { newUser ->
            userChangeListeners.forEach {
                it.invoke(newUser)
            }
            EventsProducer.d(
                TAG,
                "newCurrentUser ${newUser.isCanSpeak} && ${newUser.isWantSpeak} = ${newUser.isCanSpeak && newUser.isWantSpeak}"
            )
        }
    }

    fun addUsersList(participants: List<CallUser>) {
        EventsProducer.d(TAG, "addUsersList ${participants.joinToString { it.id }}")
        // Only the first isSelf entry in the batch becomes the local user; a batch with none
        // leaves currentUser unchanged.
        participants.firstOrNull { it.isSelf }?.let {
            setMainUser(it)
        }

        // Existing ids are overwritten, so sending a participant again replaces it rather than
        // duplicating it.
        usersMapById.putAll(participants.map { it.id to it })
        listChanged(usersMapById.values.toList())
    }

    fun addUser(participant: CallUser) {
        EventsProducer.d(TAG, "addUser ${participant.id}")
        if (participant.isSelf) setMainUser(participant)
        usersMapById[participant.id] = participant
        listChanged(usersMapById.values.toList())
    }

    fun addUsersListener(usersListener: (List<CallUser>) -> Unit): (List<CallUser>) -> Unit {
        // With an empty roster the immediate call is skipped, so the listener first hears on the
        // next change.
        if (users.isNotEmpty()) usersListener.invoke(users.toList())
        usersListeners.add(usersListener)
        return usersListener
    }

    fun removeListener(listener: (List<CallUser>) -> Unit) = usersListeners.remove(listener)

    fun removeUser(partyId: String) {
        EventsProducer.d(TAG, "removeUser")
        // Unknown ids are ignored and fire no listeners.
        getUserById(partyId)?.let {
            EventsProducer.d(TAG, "removeUser ${it.id}")
            usersMapById.remove(it.id)
            listChanged(usersMapById.values.toList())
        }
    }

    fun getUserById(userId: String): CallUser? = usersMapById[userId]

    abstract fun setUserAttr(id: Int, attr: String, value: String)

    fun addUserChangeListener(userChangeListener: (CallUser) -> Unit) =
        userChangeListener.also { listener ->
            currentUser?.let {
                listener.invoke(it)
            }
            userChangeListeners.add(listener)
        }

    fun removeUserChangeListener(userChangeListener: (CallUser) -> Unit) {
        userChangeListeners.remove(userChangeListener)
    }
}
