// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

public interface ModuleProvider {
    /** The registered module of that class or a subclass of it, or null. */
    <T extends XmppModule> T getModule(Class<T> moduleClass);
}
