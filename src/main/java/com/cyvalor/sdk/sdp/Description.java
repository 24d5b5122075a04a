/*
 * Read-only view of a description element that gives its media attribute, its crypto children as
 * raw elements, and its payload-type children wrapped as Payload.
 */
package com.cyvalor.sdk.sdp;

import java.util.ArrayList;
import java.util.List;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;

public class Description extends ElementWrapper {

    public Description(Element sdp) {
        super(sdp);
    }

    public List<Element> getEncryption() {
        return getChildren("crypto");
    }

    public String getMedia() {
        return getAttribute("media");
    }

    /**
     * Builds one Payload per payload-type child, in the order getChildren returns them.
     */
    public List<Payload> getPayloads() {

        List<Payload> res = new ArrayList<>();
        List<Element> children = getChildren("payload-type");

        for (Element el : children) {
            res.add(new Payload(el));
        }

        return res;

    }

}
