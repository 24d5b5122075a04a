// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tigase.jaxmpp.core.client.Context;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/** The registered modules of one client. */
public class XmppModulesManager implements ModuleProvider {
    private final Context context;
    private final List<XmppModule> modules = new CopyOnWriteArrayList<>();

    public XmppModulesManager(Context context) { this.context = context; }

    public <T extends XmppModule> T register(T module) {
        try {
            if (module instanceof ContextAware) ((ContextAware) module).setContext(context);
            if (module instanceof InitializingModule) ((InitializingModule) module).beforeRegister();
            modules.add(module);
            if (module instanceof InitializingModule) ((InitializingModule) module).afterRegister();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return module;
    }

    public <T extends XmppModule> T unregister(T module) {
        try {
            if (module instanceof InitializingModule) ((InitializingModule) module).beforeUnregister();
        } catch (Exception e) {
            e.printStackTrace();
        }
        modules.remove(module);
        return module;
    }

    @Override
    public <T extends XmppModule> T getModule(Class<T> moduleClass) {
        for (XmppModule m : modules) if (moduleClass.isInstance(m)) return moduleClass.cast(m);
        return null;
    }

    /** The modules whose criteria match the element, in order of registration. */
    public List<XmppModule> findModules(Element element) throws XMLException {
        List<XmppModule> r = new ArrayList<>();
        for (XmppModule m : modules) {
            if (m.getCriteria() != null && m.getCriteria().match(element)) r.add(m);
        }
        return r;
    }

    public List<String> getAvailableFeatures() {
        List<String> r = new ArrayList<>();
        for (XmppModule m : modules) {
            String[] f = m.getFeatures();
            if (f != null) for (String s : f) if (!r.contains(s)) r.add(s);
        }
        return r;
    }
}
