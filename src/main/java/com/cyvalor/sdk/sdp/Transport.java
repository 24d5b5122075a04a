/*
 * Wraps a Jingle transport element and turns each of its "candidate" children into a Candidate
 * wrapper.
 */
package com.cyvalor.sdk.sdp;

import java.util.ArrayList;
import java.util.List;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;
import tigase.jaxmpp.core.client.xml.XMLException;

/**
 * Typed view over an ICE-UDP transport element (urn:xmpp:jingle:transports:ice-udp:1): its ufrag,
 * pwd and candidates.
 */
public class Transport extends ElementWrapper {

    public Transport(Element transport) {
        super(transport);
    }

    /**
     * Builds a new list on each call, so adding to or removing from it leaves the element's
     * children unchanged.
     */
    public List<Candidate> getCandidates() throws XMLException {
        List<Candidate> res = new ArrayList<>();
        for (Element el : getChildren("candidate")) {
            res.add(new Candidate(el));
        }
        return res;
    }
}
