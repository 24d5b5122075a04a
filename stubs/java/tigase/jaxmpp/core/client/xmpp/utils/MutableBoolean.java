// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.utils;

public class MutableBoolean {
    private boolean value;

    public boolean isValue() { return value; }

    public void setValue(boolean value) { this.value = value; }
}
