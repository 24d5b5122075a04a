/*
 * Holds a codec's name, its parameters and the media type it belongs to.
 */
package com.cyvalor.sdk;

import java.util.HashMap;
import java.util.Map;

public class CodecInfo {
    public final String name;
    public final Map<String, String> params;
    public final MediaType type;

    public CodecInfo(String name, Map<String, String> params, MediaType type) {
        this.name = name;
        // Copies the map, so later edits to the caller's map don't reach this object; a null map
        // throws NullPointerException.
        this.params = new HashMap<>(params);
        this.type = type;
    }
}
