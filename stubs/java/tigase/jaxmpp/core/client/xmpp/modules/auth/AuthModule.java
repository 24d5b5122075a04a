// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.auth;

import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** Authentication of the stream; its SASL part is SaslModule. */
public class AuthModule extends AbstractStanzaModule<Stanza> {
    public static final String AUTHORIZED = "jaxmpp#authorized";

    public interface AuthFailedHandler extends EventHandler {
        void onAuthFailed(SessionObject sessionObject, SaslModule.SaslError error) throws Exception;

        class AuthFailedEvent extends JaxmppEvent<AuthFailedHandler> {
            private final SaslModule.SaslError error;

            public AuthFailedEvent(SessionObject sessionObject, SaslModule.SaslError error) {
                super(sessionObject);
                this.error = error;
            }

            public SaslModule.SaslError getError() { return error; }

            @Override protected void dispatch(AuthFailedHandler handler) throws Exception { handler.onAuthFailed(sessionObject, error); }
        }
    }

    @Override
    public Criteria getCriteria() { return null; }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Stanza stanza) {}
}
