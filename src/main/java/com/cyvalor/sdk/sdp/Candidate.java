package com.cyvalor.sdk.sdp;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;

/**
 * Typed view over one ICE candidate element of a Transport (XEP-0176 attribute names).
 */
public class Candidate extends ElementWrapper {

    public Candidate(Element candidate) {
        super(candidate);
    }
}
