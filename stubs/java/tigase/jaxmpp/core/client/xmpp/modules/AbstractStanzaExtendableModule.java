// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** A stanza module whose features may be extended by extensions added to it. */
public abstract class AbstractStanzaExtendableModule<T extends Stanza> extends AbstractStanzaModule<T> {

    private final List<String> extensionFeatures = new ArrayList<>();

    public void addExtensionFeatures(String... features) { extensionFeatures.addAll(Arrays.asList(features)); }

    /** The given features plus those of the extensions. */
    protected String[] getFeaturesWithExtensions(String[] features) {
        List<String> r = new ArrayList<>();
        if (features != null) r.addAll(Arrays.asList(features));
        r.addAll(extensionFeatures);
        return r.toArray(new String[0]);
    }
}
