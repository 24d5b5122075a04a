/*
 * Manages the user's XMPP contact list: adding, deleting and starring roster entries, exchanging
 * presence subscriptions, listing contacts and searching the server's user directory. Roster
 * changes go through the roster store of the connection taken from MyXmppConnection and are paired
 * with presence subscribe/subscribed or unsubscribe/unsubscribed calls. The vCard and user-name
 * data sources supply display names and details. Callback-based library calls become suspend
 * functions through suspendCoroutine, and listeners become Flows through callbackFlow. Logins are
 * turned into JIDs with the active server name from settings.
 */
package com.cyvalor.core.data.repository.contacts

import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.vcard.VCardDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.presenceModule
import com.cyvalor.core.extension.rosterModule
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.DefaultAvatarGenerator
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterItem
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class ContactsRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val conn: MyXmppConnection,
    private val settings: SettingsRepository,
    private val userNameDataSource: UserNameDataSource,
    private val vCardDataSource: VCardDataSource,
    private val defaultAvatarGenerator: DefaultAvatarGenerator,
) : ContactsRepository {

    /**
     * Read again on every access, so each call works on whatever instance the connection holder
     * returns at that moment.
     */
    private val connection: Jaxmpp
        get() = conn.connectionInstance()

    private val activeHost get() = settings.activeServerName

    /**
     * Fails at once with NetworkConnection when offline, without touching the roster. Otherwise it
     * suspends until the roster callback fires. On success it sends both subscribe and subscribed,
     * so presence is requested from and granted to the contact. The returned ContactUser is built
     * from the arguments, not from the server reply.
     */
    override suspend fun addContact(userLogin: String, userName: String): Result<ContactUser> =
        suspendCoroutine {
            EventsProducer.d(TAG, "addContact $userLogin $userName")
            if (!connection.isConnected) it.resume(
                failure(Failure.NetworkConnection)
            ) else {
                val bareJID: BareJID = userLogin.toBareJid(activeHost)
                val jid = JID.jidInstance(bareJID)
                connection.rosterModule().rosterStore.add(bareJID, userName, object: AsyncCallback {
                    override fun onSuccess(responseStanza: Stanza?) {
                        connection.presenceModule().subscribe(jid)
                        connection.presenceModule().subscribed(jid)
                        it.resume(success(ContactUser(userLogin, userName)))
                    }
                    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                        it.resume(
                            failure(Failure.MessageFailure("Error: $error"))
                        )
                    }
                    override fun onTimeout() {
                        it.resume(
                            failure(Failure.MessageFailure("Timeout"))
                        )
                    }
                })
            }
        }

    private suspend fun addContact(bareJID: BareJID) {
        EventsProducer.d(TAG, "addContact 1")
        val jid = JID.jidInstance(bareJID)
        EventsProducer.d(TAG, "addContact 2")
        vCardDataSource.getVCard(jid).onSuccess { vCard ->
            EventsProducer.d(TAG, "addContact jid $bareJID")
            val name = if (vCard.fullName.isNullOrEmpty()) "Temp Name" else vCard.fullName
            connection.rosterModule().rosterStore.add(bareJID, name, onContactAdd {
                EventsProducer.d(TAG, "addContact 5")
                connection.presenceModule().subscribe(jid)
                connection.presenceModule().subscribed(jid)
            })
        }
    }

    /**
     * If the vCard fetch fails, the roster is left alone, but both presence stanzas are still sent
     * and success is returned. An existing entry is renamed to the vCard name. A missing one is
     * added with a null callback, so its outcome is never observed.
     */
    override suspend fun applySubscription(userLogin: String): Result<Unit> {
        EventsProducer.d(TAG, "applySubscription $userLogin")
        val bareJID: BareJID = userLogin.toBareJid(activeHost)
        val jid = JID.jidInstance(bareJID)
        vCardDataSource.getVCard(jid).getOrNull()?.let { vCard ->
            val item = connection.rosterModule().rosterStore[bareJID]
            if (item != null) {
                item.name = vCard.fullName
                connection.rosterModule().rosterStore.update(item)
            } else connection.rosterModule().rosterStore.add(bareJID, vCard.fullName, null)
        }

        connection.presenceModule().subscribe(jid)
        connection.presenceModule().subscribed(jid)

        return success(Unit)
    }


    /**
     * Cancels the subscription in both directions before removing the roster entry. It returns
     * success whatever the connection does with these requests.
     */
    override fun deleteContact(userLogin: String): Result<Unit> {
        val bareJID: BareJID = userLogin.toBareJid(activeHost)
        val jid = JID.jidInstance(bareJID)
        connection.presenceModule().unsubscribe(jid)
        connection.presenceModule().unsubscribed(jid)
        connection.rosterModule().rosterStore.remove(bareJID)

        return success(Unit)
    }

    /**
     * Here `jid` holds the BareJID used for roster and presence lookups, and `bareJID` holds the
     * JID instance passed to the vCard source. The result fails only when the vCard fetch fails.
     */
    override suspend fun getContactByLogin(userLogin: String): Result<ContactUserFull> {
        EventsProducer.d(TAG, "getUserInfo $userLogin")
        val jid = userLogin.toBareJid(activeHost)
        val bareJID: JID = JID.jidInstance(jid)

        val item: RosterItem? = connection.rosterModule().rosterStore[jid]
        // A contact absent from the roster is reported as not starred. The literal matches the
        // STARRED constant.
        var starred = item?.groups?.contains("starred") ?: false

        val presence = connection.presenceModule().presenceStore.getBestPresence(jid)
        EventsProducer.d(TAG, "getUserInfo onCardReceived presence: $presence")
        // No known presence is treated as offline.
        val show = presence?.show ?: Presence.Show.offline
        EventsProducer.d(TAG, "getUserInfo onCardReceived show: $show")
        val result = vCardDataSource.getVCard(bareJID).map { vCard ->
            ContactUserFull(
                login = userLogin,
                name = vCard.fullName ?: userLogin,
                avatar = defaultAvatarGenerator.fromName(vCard.fullName ?: userLogin, false),
                email = vCard.homeEmail ?: vCard.workEmail ?: "",
                phone = vCard.homeTelMsg ?: vCard.workTelMsg ?: "",
                starred = starred,
                status = show.toContactStatus()
            ).also {
                EventsProducer.d(TAG, "return info $it")
            }
        }

        // Only logs; the failed Result is still returned unchanged.
        if (result.exceptionOrNull() != null)
            EventsProducer.d(TAG, "getContactInfo() VCard is null")

        return result
    }

    /**
     * Filters are applied in sequence. The query is a case-insensitive name prefix: "an" keeps
     * "Anna" but not "Joan". An entry with no name only passes an empty query. Every requested
     * group must be present. With checkSubscription, only entries with subscription "both" remain.
     * Always returns success.
     */
    override suspend fun getMyContacts(
        query: String,
        groupsMember: List<String>,
        checkSubscription: Boolean
    ): Result<List<ContactUser>> {
        val rosterItems = connection.rosterModule().rosterStore.all
        val filteredItems = rosterItems.filter {
            (query.isEmpty()) || (it.name ?: "").lowercase().startsWith(query.lowercase())
        }.filter {
            (groupsMember.isEmpty()) || (it.groups.containsAll(groupsMember))
        }.filter {
            (!checkSubscription) || (it.subscription == RosterItem.Subscription.both)
        }.map { item ->
            val login = item.jid.toLogin()
            // Name fallback order is the roster name, then the user-name source (one lookup per
            // unnamed entry), then the login.
            val name = item.name ?: userNameDataSource.getUserName(item.jid).getOrElse {
                EventsProducer.e(TAG, "map, can't get user name, error $it")
                login
            }
            ContactUser(
                login = login,
                name = name,
                avatar = defaultAvatarGenerator.fromName(name, false),
                subscriptionStatus = item.subscription.toString(),
            )
        }.toList()

        EventsProducer.d( TAG, "searchContacts ${filteredItems.size}")
        return success(filteredItems)
    }

    /**
     * Error, timeout and parse failure all resume with an empty success list, so callers cannot
     * tell "no matches" from a failed search. The user's own login is removed from the results.
     */
    override suspend fun getServerUsers(query: String): Result<List<ContactUser>> {
        return suspendCoroutine { continuation ->
            connection.context.writer.write(
                searchIq(query),
                searchCallback(
                    onUsers = { contacts ->
                        continuation.resume(Result.success(contacts.filterNot { conn.isSelf(it.login)}))
                    }, onFailure = {
                        continuation.resume(Result.success(emptyList()))
                    }
                )
            )
        }
    }

    override fun rejectSubscription(userLogin: String): Result<Unit> {
        EventsProducer.d(TAG, "rejectSubscription $userLogin")
        // Denies the request by sending unsubscribed, then drops the pending request from the
        // requests manager.
        connection.presenceModule().unsubscribed(userLogin.toJid(activeHost))
        conn.requestsManager.removeUser(userLogin)
        return success(Unit)
    }

    /**
     * The roster is updated only when membership actually changes. Calling with starred=true on an
     * already-starred contact skips the update and returns success(true). The result reflects the
     * group state after the change. An unknown login yields a failure.
     */
    override fun starContact(userLogin: String, starred: Boolean): Result<Boolean> {
        val bareJID: BareJID = userLogin.toBareJid(activeHost)
        val item: RosterItem? = connection.rosterModule().rosterStore[bareJID]
        val res = item?.let {
            if (starred && !item.groups.contains(STARRED)) {
                item.groups.add(STARRED)
                connection.rosterModule().rosterStore.update(item)
            } else if (!starred && item.groups.contains(STARRED)) {
                item.groups.remove(STARRED)
                connection.rosterModule().rosterStore.update(item)
            }
            success(item.groups.contains(STARRED))
        } ?: failure(Exception("No such contact"))
        return res
    }

    override fun getContactStatusFlow(login: String): Result<Flow<ContactStatus>> {
        val jaxmpp = connection
        // Unlike the other methods, the domain comes from the logged-in session's own bare JID,
        // not from settings.
        val jid = login.toBareJid(jaxmpp.sessionObject.userBareJid.domain)

        return success(
            jaxmpp.presenceModule().getContactChangedFlow(jid).onEach {
                EventsProducer.d(TAG, "Presence show received: $it")
            }.map { it.toContactStatus() }.flowOn(ioDispatcher)
        )
    }

    /**
     * Each collector registers its own listener, and awaitClose removes it when collection is
     * cancelled. trySend does not suspend, so a list is dropped if the channel buffer is full or
     * closed.
     */
    override fun subscribeRequests(): Result<Flow<List<ContactRequest>>> {
        return success(callbackFlow {
            val listener = conn.requestsManager.addListener { trySend(it) }
            awaitClose { conn.requestsManager.removeListener(listener) }
        })
    }

    /**
     * The given action runs only on success; timeouts and errors are just logged.
     */
    private fun onContactAdd(op: () -> Unit): AsyncCallback {
        return object: AsyncCallback {
            override fun onSuccess(responseStanza: Stanza?) {
                EventsProducer.d(TAG, "onSuccess $responseStanza")
                op()
            }

            override fun onTimeout() {
                EventsProducer.d(TAG, "onTimeout")
            }

            override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                EventsProducer.d(TAG, "onError $responseStanza")
            }

        }
    }

    /**
     * Builds a data-form field of the shape field var=key containing a single value child with
     * text v.
     */
    private fun fieldElem(key: String, v: String): Element {
        val field = ElementFactory.create("field", null, null)
        field.setAttributes(mapOf("var" to key))
        field.addChild(ElementFactory.create("value", v, null))
        return field
    }

    /**
     * Builds an IQ of type set addressed to search.<active host>. It carries a jabber:iq:search
     * query wrapping a submitted jabber:x:data form. The form has a "search" field holding the
     * query text and a "Username" field set to "1".
     */
    private fun searchIq(queryString: String): Element {
        val iq = IQ.create()
        iq.setTo(JID.jidInstance("search.$activeHost"))
        iq.setType(StanzaType.set)
        val query = ElementFactory.create("query", null, "jabber:iq:search")
        val form = ElementFactory.create("x", null, "jabber:x:data")
        form.addChild(fieldElem("search", "%s".format(queryString)))
        form.addChild(fieldElem("Username", "1"))
        form.setAttributes(mapOf("type" to "submit"))
        query.addChild(form)
        iq.addChild(query)
        return iq
    }

    private fun searchCallback(
        onUsers: (List<ContactUser>) -> Unit,
        onFailure: () -> Unit,
    ): AsyncCallback = object : AsyncCallback {
        override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
            EventsProducer.e(TAG, "searchCallback onError, $responseStanza")
            onFailure()
        }

        // The reply is expected as iq > query > data form, whose "reported" section declares
        // columns and whose "item" children hold rows. The label of the reported field with var
        // "Name" is used to find the name column in each row. A null stanza or missing form gives
        // an empty list. Any exception during parsing goes to onFailure instead of onUsers.
        override fun onSuccess(responseStanza: Stanza?) {
            runCatching {
                val users = responseStanza?.firstChild
                EventsProducer.d(TAG, "searchCallback onSuccess query ${users?.asString}")
                val searchResults = users?.firstChild
                // name field in reported field
                val nameField = searchResults?.getFirstChild("reported")
                    ?.getChildren("field")?.find { user -> user.getAttribute("var") == "Name" }
                    ?.run {
                        getAttribute("label")
                    }

                // map each user
                val searchUsers =
                    if (searchResults != null)
                        searchResults.getChildren("item")?.map { mapUser(nameField, it) } ?: emptyList()
                    else emptyList()

                searchUsers
            }.onFailure {
                EventsProducer.e(TAG, "searchCallback users parse error")
                it.printStackTrace()
                onFailure()
            }.onSuccess(onUsers)
        }

        // When no name label was found, the username starts as "Unknown name" and is non-empty, so
        // it is never overwritten. The jid field supplies the login. The early break is reached
        // only on a later field, after both values are set.
        private fun mapUser(nameFieldLabel: String?, userItem: Element): ContactUser {
            var username = if (nameFieldLabel == null) "Unknown name" else ""
            var login = ""
            val children: List<Element> = userItem.children
            for (child in children) {
                val attribute = child.getAttribute("var")
                if (attribute == "jid") login = child.firstChild?.value ?: "" else if (username.isEmpty() && attribute == nameFieldLabel) {
                    username = child.firstChild?.value ?: ""
                } else if (login.isNotEmpty() && username.isNotEmpty()) break
            }
            // escape the '@' of a login that itself contains one
            val jid: JID =
                login.count { '@' == it }.let { if (it>1) login.replaceFirst("@", "\\40") else login }.let {
                JID.jidInstance(it)
            }
            login = jid.toLogin()
            return ContactUser(login, username)
        }

        // A timeout is reported through the same failure path as an error.
        override fun onTimeout() {
            EventsProducer.d(TAG, "searchCallback onTimeout")
            onFailure()
        }
    }

    companion object {
        private  const val TAG = "ContactsRepositoryImpl"
        /**
         * Roster group name that marks a contact as starred.
         */
        private const val STARRED = "starred"
    }
}
