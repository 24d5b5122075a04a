/*
 * Tracks pending contact requests for one Jaxmpp connection. Roster entries whose subscription is
 * from or to are kept in a map keyed by login, and entries that reach both, fall outside from or
 * to, or leave the roster are dropped. The map is seeded from the roster store at construction and
 * then kept current by roster and presence events from the event bus. Every add or remove pushes a
 * fresh snapshot list to all registered listeners, and a new listener gets the current snapshot
 * immediately.
 */
package com.cyvalor.core.data

import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.extension.rosterModule
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule.ContactUnsubscribedHandler
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule.SubscribeRequestHandler
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterItem
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule.ItemAddedHandler
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule.ItemRemovedHandler
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule.ItemUpdatedHandler
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence

class ContactRequestsManager(val jaxmpp: Jaxmpp) : ItemAddedHandler, ItemRemovedHandler,
    ItemUpdatedHandler, SubscribeRequestHandler,
    ContactUnsubscribedHandler {

    /**
     * Keyed by the login string from toLogin, so a second add for the same login replaces the
     * earlier request rather than duplicating it.
     */
    private val contactRequests = mutableMapOf<String, ContactRequest>()
    /**
     * removeListener matches listeners by reference, so callers must keep the lambda that
     * addListener returned.
     */
    private val listeners = ArrayList<(List<ContactRequest>) -> Unit>()

    /**
     * Seeds the map from the current roster before any handler is registered; the listener list is
     * still empty here, so these seeding adds notify nobody.
     */
    init {
        EventsProducer.d(TAG, "init")
        jaxmpp.rosterModule().rosterStore.all.forEach { item ->
            EventsProducer.d(TAG, "init $item")
            item.subscription.validateSubscription {
                val fullName = item.jid.toLogin()
                addUser(
                    fullName,
                    item.name ?: fullName,
                    checkIncoming(item)
                )
            }
        }

        jaxmpp.eventBus.addHandler(ItemAddedHandler.ItemAddedEvent::class.java, this)
        jaxmpp.eventBus.addHandler(ItemRemovedHandler.ItemRemovedEvent::class.java, this)
        jaxmpp.eventBus.addHandler(ItemUpdatedHandler.ItemUpdatedEvent::class.java, this)
        jaxmpp.eventBus.addHandler(SubscribeRequestHandler.SubscribeRequestEvent::class.java, this)
        jaxmpp.eventBus.addHandler(
            ContactUnsubscribedHandler.ContactUnsubscribedEvent::class.java,
            this
        )
    }

    /**
     * Marks a request as incoming when the roster item's subscription is to; a from subscription
     * yields false.
     */
    private fun checkIncoming(rosterItem: RosterItem): Boolean {
        return rosterItem.subscription == RosterItem.Subscription.to
    }

    private fun checkSubscription(s: RosterItem.Subscription): Boolean {
        return s == RosterItem.Subscription.from || s == RosterItem.Subscription.to
    }

    private fun RosterItem.Subscription.validateSubscription(op: () -> Unit) {
        if (checkSubscription(this)) {
            op()
        }
    }

    override fun onItemUpdated(
        sessionObject: SessionObject?,
        item: RosterItem?,
        action: RosterModule.Action?,
        modifiedGroups: MutableSet<String>?
    ) {
        item ?: return

        val fullName = item.jid.toLogin()
        val subscription = checkSubscription(item.subscription)
        val contains = contactRequests.containsKey(fullName)
        EventsProducer.d(TAG, "onItemUpdated s:$subscription contains:$contains ")
        EventsProducer.d(TAG, "onItemUpdated item:${item.subscription} ")
        EventsProducer.d(TAG, "onItemUpdated item:${item} ")

        // For example, a tracked login whose subscription becomes both, or one that drops to none,
        // is removed. An untracked item that turns from or to is added. A tracked item that stays
        // from or to is left as it is, even if its name changed.
        if (contains) {
            if (!subscription || item.subscription == RosterItem.Subscription.both) {
                removeUser(fullName)
            }
        } else if (subscription) {
            val isIncoming = checkIncoming(item)
            addUser(
                fullName,
                item.name ?: fullName,
                isIncoming
            )
        }
    }

    override fun onItemAdded(
        sessionObject: SessionObject?,
        item: RosterItem?,
        modifiedGroups: MutableSet<String>?
    ) {
        EventsProducer.d(TAG, "onItemAdded ${item?.subscription}")
        item ?: return

        item.subscription.validateSubscription {
            addUser(
                item.jid.toLogin(),
                item.name ?: item.jid.toLogin(),
                checkIncoming(item)
            )
        }
    }

    override fun onItemRemoved(
        sessionObject: SessionObject?,
        item: RosterItem?,
        modifiedGroups: MutableSet<String>?
    ) {
        EventsProducer.d(TAG, "onItemRemoved $item")
        item ?: return
        removeUser(item.jid.toLogin())
    }

    /**
     * Adds the sender straight away with its login as the name and incoming set to true, without
     * consulting the roster.
     */
    override fun onSubscribeRequest(
        sessionObject: SessionObject?,
        stanza: Presence?,
        jid: BareJID
    ) {
        val fullName = jid.toLogin()
        EventsProducer.d(TAG, "onSubscribeRequest $fullName")
        addUser(fullName, fullName, true)
    }

    override fun onContactUnsubscribed(
        sessionObject: SessionObject?,
        stanza: Presence?,
        jid: BareJID
    ) {
        val fullName = jid.toLogin()
        EventsProducer.d(TAG, "onContactUnsubscribed $fullName")
        removeUser(fullName)
    }


    /**
     * Calls the listener once with the current snapshot before storing it, then returns the same
     * lambda so it can be handed back to removeListener.
     */
    fun addListener(listener: (List<ContactRequest>) -> Unit): (List<ContactRequest>) -> Unit {
        EventsProducer.d(TAG, "addListener ${contactRequests.size}")
        listener(contactRequests.values.toList())
        return listener.also {
            listeners.add(it)
        }
    }

    fun removeListener(listener: (List<ContactRequest>) -> Unit) {
        listeners.remove(listener)
    }

    private fun callListeners() {
        listeners.forEach {
            // toList builds a new list for each listener, so later changes to the map do not show
            // up in lists already handed out.
            it.invoke(contactRequests.values.toList())
        }
    }

    /**
     * Notifies listeners even when the login was not in the map.
     */
    fun removeUser(login: String) {
        EventsProducer.d(TAG, "removeUser $login")
        contactRequests.remove(login)
        callListeners()
    }

    /**
     * Replaces any existing request under the same login and always notifies listeners.
     */
    internal fun addUser(login: String, name: String, incoming: Boolean) {
        EventsProducer.d(TAG, "addUser $login")
        contactRequests[login] = ContactRequest(login, name, incoming)
        callListeners()
    }

    companion object{
        private const val TAG = "ContactRequestsManager"
    }
}
