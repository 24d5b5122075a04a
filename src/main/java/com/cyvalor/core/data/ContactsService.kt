/*
 * Keeps a login-keyed map of contact users for one Jaxmpp connection, refreshed from the roster
 * store whenever the roster module reports an item added, removed or updated. Each refresh
 * rewrites the entry for every item still in the roster, using its name and its subscription text.
 * Presence changes are listened for only after a LoggedInEvent, and they overwrite the status
 * field of users already in the map.
 */
package com.cyvalor.core.data

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.JaxmppCore
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterItem
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence

class ContactsService(
    val connection: Jaxmpp
) : RosterModule.ItemAddedHandler, RosterModule.ItemRemovedHandler,
    RosterModule.ItemUpdatedHandler, PresenceModule.ContactChangedPresenceHandler {

    /**
     * Written by onRosterChanged and onContactChangedPresence; entries are dropped only in
     * onItemRemoved.
     */
    private val usersMap = HashMap<String, ContactUser>()

    init {
        connection.eventBus.let { eventBus ->
            eventBus.addHandler(RosterModule.ItemAddedHandler.ItemAddedEvent::class.java, this)
            eventBus.addHandler(RosterModule.ItemRemovedHandler.ItemRemovedEvent::class.java, this)
            eventBus.addHandler(RosterModule.ItemUpdatedHandler.ItemUpdatedEvent::class.java, this)
            // The presence handler is attached each time a LoggedInEvent fires, not during
            // construction.
            eventBus.addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent::class.java) {
                presenceModule().addContactChangedPresenceHandler(this)
            }
        }
    }

    private fun rosterModule(): RosterModule {
        return connection.modulesManager.getModule(RosterModule::class.java)
    }

    private fun presenceModule(): PresenceModule {
        return connection.modulesManager.getModule(PresenceModule::class.java)
    }

    /**
     * Only writes entries and never clears the map; an item with no name is stored as "No Roster
     * Name", and its subscription enum is stored as text.
     */
    private fun onRosterChanged(reason: String) {
        EventsProducer.d(TAG, "onRosterChanged [$reason ]")
        val rosterStore = rosterModule().rosterStore
        rosterStore.all.forEach {
            usersMap[it.jid.toLogin()] = ContactUser(
                login = it.jid.toLogin(),
                name = it.name ?: "No Roster Name",
                subscriptionStatus = it.subscription.toString()
            )
        }
    }

    override fun onItemAdded(
        sessionObject: SessionObject?,
        item: RosterItem?,
        modifiedGroups: MutableSet<String>?
    ) {
        onRosterChanged("ADD")
    }

    override fun onItemRemoved(
        sessionObject: SessionObject?,
        item: RosterItem?,
        modifiedGroups: MutableSet<String>?
    ) {
        // Refreshes first and then deletes the removed item's login, so the map ends without it
        // even if the refresh wrote it back.
        onRosterChanged("REMOVED")
        item?.let { usersMap.remove(it.jid.toLogin()) }
    }

    override fun onItemUpdated(
        sessionObject: SessionObject?,
        item: RosterItem?,
        action: RosterModule.Action?,
        modifiedGroups: MutableSet<String>?
    ) {
        onRosterChanged("UPDATED $item, $action")
    }

    override fun onContactChangedPresence(
        sessionObject: SessionObject?,
        stanza: Presence?,
        jid: JID,
        show: Presence.Show,
        status: String?,
        priority: Int
    ) {

        // Presence for a login not yet in the map is ignored. Otherwise subscriptionStatus is
        // replaced with the presence status text, or with an empty string when status is null.
        val user = usersMap[jid.toLogin()] ?: return
        usersMap[jid.toLogin()] = user.copy(subscriptionStatus = status ?: "")
    }

    companion object{
        private const val TAG = "ContactsService"
    }


}
