/*
 * Holds channels, which may be null, and looks them up by stream identity, by exact id or by id
 * prefix; each lookup returns the first match or null.
 */
package com.cyvalor.sdk.call

import org.webrtc.MediaStream

class Channels : ArrayList<Channel?>() {
    fun findChannel(stream: MediaStream): Channel? {
        for (c in this) {
            if (c?.stream === stream) return c
        }
        return null
    }

    fun findChannelById(id: String): Channel? {
        for (c in this) {
            if (c?.id?.startsWith(id) == true) return c
        }
        return null
    }

    fun findChannelByJid(id: String): Channel? {
        for (c in this) {
            if (c?.id == id) return c
        }
        return null
    }
}
