/*
 * Handles custom-data exchange over XMPP. Incoming message or iq stanzas in the custom-data
 * namespace have their name and Base64 data decoded. Party-attribute keys are collected, and a
 * CustomDataEvent is fired to handlers on the event bus. Each incoming iq gets an empty result
 * reply. Outgoing data goes Base64-encoded into a query element of an iq set. The companion's
 * register must run before sendCustomData, which looks the module up on the client.
 */
package com.cyvalor.sdk.jaxmpp

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.criteria.Or
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.exceptions.JaxmppException
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xml.XMLException
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class CustomDataModule : AbstractStanzaModule<Stanza>() {

    /**
     * Listener for decoded payloads; it receives the sender, the payload name and the decoded
     * text.
     */
    interface CustomDataHandler : EventHandler {

        fun onCustomData(from: JID, name: String, data: String)

        class CustomDataEvent(sessionObject: SessionObject, val from: JID, val name: String, val data: String) :
            JaxmppEvent<CustomDataHandler>(sessionObject) {

            override fun dispatch(handler: CustomDataHandler) {
                handler.onCustomData(this.from, this.name, this.data)
            }

        }
    }

    companion object {

        private val TAG = CustomDataModule::class.java.simpleName

        private const val XMLNS_JABBER = "jabber:client"

        private const val XMLNS_CUSTOM_DATA = "jabber:iq:webmate-client-customdata"

        private val CRIT: Or

        init {
            // Matches message or iq stanzas carrying a child in the custom-data namespace, such as
            // the query element that sendCustomData builds.
            CRIT = Or(
                ElementCriteria.name("message")
                    .add(ElementCriteria.xmlns(XMLNS_CUSTOM_DATA)),
                ElementCriteria.name("iq")
                    .add(ElementCriteria.xmlns(XMLNS_CUSTOM_DATA))
            )
        }

        @JvmStatic
        fun register(jaxmpp: Jaxmpp, handler: CustomDataHandler) {
            // The module must be registered before sendCustomData is called, because that method
            // looks the module up by class and casts the result.
            jaxmpp.modulesManager.register(CustomDataModule())
            jaxmpp.eventBus.addHandler(CustomDataHandler.CustomDataEvent::class.java, handler)
        }

        @JvmStatic
        fun sendCustomData(jaxmpp: Jaxmpp, name: String, data: String, to: JID?, cb: AsyncCallback?) {
            val customDataModule = jaxmpp.getModule(CustomDataModule::class.java) as CustomDataModule
            customDataModule.sendCustomData(name, data, to, cb)
        }

        @JvmStatic
        fun unregister(jaxmpp: Jaxmpp, handler: CustomDataHandler) {
            // Removes only the handler; the module stays registered and keeps processing and
            // acknowledging stanzas.
            jaxmpp.eventBus.remove(CustomDataHandler.CustomDataEvent::class.java, handler)
        }
    }

    // map<party>,<attributes>
    private val keys: ArrayList<String> = ArrayList()

    override fun getCriteria(): Criteria {
        return CRIT
    }

    override fun getFeatures(): Nothing? {
        return null
    }

    /**
     * Parses the payload as a JSON array of string-to-string objects and appends each key not
     * already in keys, keeping first-seen order across calls. For example,
     * [{"a":"1","b":"2"},{"b":"3","c":"4"}] leaves keys as a, b, c. Parse errors propagate to
     * resolveCustomData.
     */
    private fun handlePartyAttributes(decodedData: String) {
        fun stringToStringKeyMap(decodedData: String): Array<Map<String, String>> {
            return Gson().fromJson(decodedData,
                    object : TypeToken<Array<Map<String, String>>>() {

                    }.type)
        }

        stringToStringKeyMap(decodedData).map { it.entries }.forEach {
            it.forEach {
                if (!keys.contains(it.key)) {
                    keys.add(it.key)
                }
            }
        }

        Log.d(TAG, "handlePartyAttributes [${keys.joinToString(", ")}]")
    }

    private fun processIq(stanza: Stanza) {
        try {
            // Replies to the sender with an empty result carrying the same id, which is how XMPP
            // pairs a response with its request; write failures are only printed.
            val response = IQ.create()
            response.setTo(stanza.from)
            response.setId(stanza.id)
            response.setType(StanzaType.result)
            context.writer.write(response)
        } catch (e: JaxmppException) {
            e.printStackTrace()
        }

    }

    /**
     * Dispatches by payload name; only party-attributes has local handling, and an exception from
     * it is printed rather than stopping event delivery.
     */
    private fun resolveCustomData(name: String, decodedData: String) {
        try {
            when (name) {

                "party-attributes" -> handlePartyAttributes(decodedData)

            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    private fun sendCustomData(name: String, data: String, jid: JID?, callback: AsyncCallback?) {

        Log.d(TAG, "sendCustomData $name : $data")

        val dataBytes = data.toByteArray(Charset.defaultCharset())
        // NO_WRAP keeps the encoded text on a single line inside the data element.
        val base64Data = Base64.encodeToString(dataBytes, Base64.NO_WRAP)

        val stanza = Stanza.createIQ()
        jid?.let {
            stanza.setTo(it)
        }
        stanza.setXMLNS(CustomDataModule.XMLNS_JABBER)
        stanza.setType(StanzaType.set)
        // A fresh id lets the writer match the reply to the callback.
        stanza.id = UIDGenerator.next()

        // The receiving side's CRIT and process look for this query child in the custom-data
        // namespace.
        val customDataElem = ElementFactory.create("query", null, CustomDataModule.XMLNS_CUSTOM_DATA)

        customDataElem.addChild(ElementFactory.create("name", name, null))
        customDataElem.addChild(ElementFactory.create("data", base64Data, null))

        stanza.addChild(customDataElem)

        context.writer.write(stanza, callback)
    }

    /**
     * Looks for name and data first as direct children, then inside the first child element, in
     * the same way as CustomDataContainer.
     */
    @Throws(XMLException::class)
    override fun process(stanza: Stanza) {

        var customData: Element?
        var customDataName: Element?
        var customDataData: Element?

        customDataName = stanza.getFirstChild("name")
        customDataData = stanza.getFirstChild("data")

        // Name and data may also be wrapped in the stanza's first child element
        if (customDataName == null) {
            customData = stanza.getFirstChild()
            customDataName = customData.getFirstChild("name")
            customDataData = customData.getFirstChild("data")
        }

        // Payloads missing either element are skipped silently, but an iq is still acknowledged
        // below.
        if (customDataName != null && customDataData != null) {
            val from = stanza.from
            val name = customDataName.value
            // Decodes as UTF-8 and applies the same backslash-40 escaping as PartyAttributes, so
            // keys and handlers both get JSON-parsable text.
            val decodedData = String(Base64.decode(customDataData.value, Base64.DEFAULT), Charsets.UTF_8)
                .replace("\\40", "\\\\40")

            Log.d(TAG, "process: [\n$from \n$name \n$decodedData]")

            // Runs before fireEvent, so keys already holds any new party-attribute keys when
            // handlers are notified.
            resolveCustomData(name, decodedData)

            fireEvent(CustomDataHandler.CustomDataEvent(context.sessionObject, from, name, decodedData))

            Log.d(TAG, "process complete")
        }

        if ("iq" == stanza.name) {
            processIq(stanza)
        }

    }
}
