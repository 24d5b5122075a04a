/*
 * Adapter that takes one attribute name and optional value per call, casts both to String, and
 * passes them with its fixed candidate and transport to SDP.applyCandidateAttribute.
 */
package com.cyvalor.sdk.sdp;

public final class CandidateTransportConsumer implements SDP.BiConsumer {
    public final Candidate candidate;
    public final Transport transport;

    @Override
    public final void accept(Object key, Object value) {

        // A key or value that is not a String fails here with ClassCastException.
        String name = (String) key;
        String optionalValue = (String) value;
        SDP.applyCandidateAttribute(this.candidate, this.transport, name, optionalValue);

    }

    public CandidateTransportConsumer(Transport transport, Candidate candidate) {

        this.candidate = candidate;
        this.transport = transport;

    }

}
