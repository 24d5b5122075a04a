// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** Gets the answer to a request: a result, an error, or nothing within the time-out. */
public interface AsyncCallback {
    void onError(Stanza responseStanza, XMPPException.ErrorCondition error) throws JaxmppException;

    void onSuccess(Stanza responseStanza) throws JaxmppException;

    void onTimeout() throws JaxmppException;
}
