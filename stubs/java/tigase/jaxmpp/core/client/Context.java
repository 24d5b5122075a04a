// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.eventbus.EventBus;
import tigase.jaxmpp.core.client.xmpp.modules.ModuleProvider;

public interface Context {
    EventBus getEventBus();

    ModuleProvider getModuleProvider();

    SessionObject getSessionObject();

    PacketWriter getWriter();
}
