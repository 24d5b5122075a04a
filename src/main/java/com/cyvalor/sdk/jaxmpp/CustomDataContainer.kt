/*
 * Reads a custom-data stanza once, at construction. It finds the name and data children either
 * directly under the stanza or under its first child, then Base64-decodes the data as UTF-8 text
 * and keeps the sender. map() then turns the name into a CustomData variant.
 */
package com.cyvalor.sdk.jaxmpp

import android.util.Base64
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.XMLException
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

class CustomDataContainer @Throws(XMLException::class) constructor(val stanza: Stanza) {

    companion object {
        private const val NAME = "name"
        private const val DATA = "data"
    }

    val from: JID = stanza.from

    val name: String
    val decodedData: String

    private val baseElem: String = stanza.name

    init {
        val customData: Element
        var customDataName: Element?
        var customDataData: Element?

        customDataName = stanza.getFirstChild(NAME)
        customDataData = stanza.getFirstChild(DATA)

        // Name and data may also be wrapped in the stanza's first child element
        if (customDataName == null) {
            // Reached only when there is no direct name child; the first child is then expected to
            // hold both elements.
            customData = stanza.getFirstChild() as Element
            customDataName = customData.getFirstChild(NAME)
            customDataData = customData.getFirstChild(DATA)
        }

        // If either element is absent, construction ends here with a NullPointerException.
        name = customDataName!!.value
        val data = Base64.decode(customDataData!!.value, Base64.DEFAULT)
        decodedData = String(data, Charsets.UTF_8)

    }

    override fun toString(): String {
        return "CustomDataMessage($baseElem[$from] : $name, $decodedData)"
    }

    /**
     * Any other name yields Unspecified; both doc-sharing names map to one variant that also keeps
     * the sender.
     */
    fun map(): CustomData = when (name) {
        "party-attributes" -> CustomData.PartyAttributes(decodedData)
        "irunDocSharing", "irunDocSharingPage" -> CustomData.DocSharing(from, decodedData)
        else -> CustomData.Unspecified(decodedData)
    }
}
