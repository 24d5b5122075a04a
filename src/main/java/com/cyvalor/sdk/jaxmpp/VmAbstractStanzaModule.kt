/*
 * Base for stanza modules that must acknowledge requests: processIq replies with an empty result
 * IQ to the stanza's sender, and write failures are only printed.
 */
package com.cyvalor.sdk.jaxmpp

import tigase.jaxmpp.core.client.exceptions.JaxmppException
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

abstract class VmAbstractStanzaModule<T : Stanza> : AbstractStanzaModule<T>() {

    fun processIq(stanza: T) {
        try {
            val iq = IQ.create()
            iq.to = stanza.from
            // Reusing the request id ties this result to the request it answers.
            iq.id = stanza.id
            iq.type = StanzaType.result

            context.writer.write(iq)
        } catch (e: JaxmppException) {
            e.printStackTrace()
        }
    }
}
