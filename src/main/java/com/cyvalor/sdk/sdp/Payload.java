/*
 * Reads a payload-type element's attributes, returning id, name and clock rate as raw strings and
 * channels as an int.
 */
package com.cyvalor.sdk.sdp;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;

public class Payload extends ElementWrapper {

    public Payload(Element sdp) {
        super(sdp);
    }

    public int getChannels() {

        String channels = getAttribute("channels");

        // A missing channels attribute counts as 1; a present but non-numeric one throws
        // NumberFormatException.
        if (channels == null) {
            return 1;
        } else {
            return Integer.parseInt(channels);
        }

    }

    public String getClockRate() {
        return getAttribute("clockrate");
    }

    public String getId() {
        return getAttribute("id");
    }

    public String getPayloadName() {
        return getAttribute("name");
    }

}
