// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import tigase.jaxmpp.core.client.exceptions.JaxmppException;

public interface InitializingModule {
    void beforeRegister() throws JaxmppException;

    void afterRegister() throws JaxmppException;

    void beforeUnregister() throws JaxmppException;
}
