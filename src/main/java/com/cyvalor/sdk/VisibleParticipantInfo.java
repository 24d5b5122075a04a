/*
 * Immutable value pairing a party id with a width and height, with a readable toString for
 * logging; all three fields are public and set once in the constructor.
 */
package com.cyvalor.sdk;

import androidx.annotation.NonNull;

public class VisibleParticipantInfo {

    public final int width, height;

    public final String partyId;

    public VisibleParticipantInfo(String partyId, int width, int height) {
        this.width = width;
        this.height = height;
        this.partyId = partyId;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VisibleParticipantInfo{");
        sb.append("partyId='").append(partyId);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append('}');
        return sb.toString();
    }
}
