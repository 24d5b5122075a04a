// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.utils;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;

/** Result Set Management (XEP-0059) paging parameters and results. */
public class RSM {
    public static final String XMLNS = "http://jabber.org/protocol/rsm";

    private String after;
    private String before;
    private Integer count;
    private String first;
    private Integer index;
    private String last;
    private boolean lastPage;
    private Integer max;

    public RSM() {}

    public RSM(int max) { this.max = max; }

    public String getAfter() { return after; }
    public void setAfter(String after) { this.after = after; }
    public String getBefore() { return before; }
    public void setBefore(String before) { this.before = before; }
    public Integer getCount() { return count; }
    public String getFirst() { return first; }
    public Integer getIndex() { return index; }
    public void setIndex(Integer index) { this.index = index; }
    public String getLast() { return last; }
    public boolean isLastPage() { return lastPage; }
    public void setLastPage(boolean lastPage) { this.lastPage = lastPage; }
    public Integer getMax() { return max; }
    public void setMax(Integer max) { this.max = max; }

    public Element toElement() throws XMLException {
        Element set = ElementFactory.create("set", null, XMLNS);
        if (max != null) set.addChild(ElementFactory.create("max", max.toString(), null));
        if (after != null) set.addChild(ElementFactory.create("after", after, null));
        if (before != null) set.addChild(ElementFactory.create("before", before, null));
        else if (lastPage) set.addChild(ElementFactory.create("before", null, null));
        if (index != null) set.addChild(ElementFactory.create("index", index.toString(), null));
        return set;
    }

    /** Reads first, last and count from a result's set element. */
    public RSM fromElement(Element set) throws XMLException {
        if (set == null) return this;
        Element f = set.getFirstChild("first");
        first = f == null ? null : f.getValue();
        if (f != null && f.getAttribute("index") != null) index = Integer.valueOf(f.getAttribute("index"));
        Element l = set.getFirstChild("last");
        last = l == null ? null : l.getValue();
        Element c = set.getFirstChild("count");
        count = c == null || c.getValue() == null ? null : Integer.valueOf(c.getValue().trim());
        return this;
    }
}
