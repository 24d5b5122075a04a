/*
 * Read-only view over a content element. Name, creator and senders come straight from attributes,
 * while the description and transport children are wrapped in Description and Transport views.
 */
package com.cyvalor.sdk.sdp;

import java.util.ArrayList;
import java.util.List;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;
import tigase.jaxmpp.core.client.xml.XMLException;

public class Content extends ElementWrapper {

    public Content(Element sdp) {
        super(sdp);
    }

    public String getContentName() {
        return getAttribute("name");
    }

    public String getCreator() {
        return getAttribute("creator");
    }

    public Description getDescription() {

        List<Element> desc = getChildren("description");
        // Only the first description child is used; returns null when there is none.
        if (desc != null && !desc.isEmpty()) {
            return new Description(desc.get(0));
        } else {
            return null;
        }

    }

    public String getSenders() {
        return getAttribute("senders");
    }

    /**
     * Builds one Transport per transport child, in the order getChildren returns them.
     */
    public List<Transport> getTransports() throws XMLException {

        List<Transport> res = new ArrayList<>();
        List<Element> children = getChildren("transport");

        for (Element el : children) {
            res.add(new Transport(el));
        }

        return res;

    }

}
