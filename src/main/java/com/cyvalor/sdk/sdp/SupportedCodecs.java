/*
 * Mutable list of codec names, created with seven entries. getInstance lazily makes one shared
 * list, while the public constructor makes independent ones.
 */
package com.cyvalor.sdk.sdp;

import java.util.ArrayList;

public class SupportedCodecs extends ArrayList<String> {

    private static SupportedCodecs mInstance;

    public static SupportedCodecs getInstance() {

        if (mInstance == null) {
            mInstance = new SupportedCodecs();
        }

        return mInstance;

    }

    public SupportedCodecs() {

        // Names are stored in this exact case, and contains() compares case-sensitively.
        add("H264");
        add("VP8");
        add("opus");
        add("PCMA");
        add("PCMU");
        add("ILBC");
        add("G722");

    }

}
