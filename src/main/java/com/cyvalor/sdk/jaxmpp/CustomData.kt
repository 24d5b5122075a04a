/*
 * Sealed set of decoded custom-data payload kinds; only party attributes parse further, into a
 * JSON array.
 */
package com.cyvalor.sdk.jaxmpp

import org.json.JSONArray
import org.json.JSONException
import tigase.jaxmpp.core.client.JID

sealed class CustomData(val data: String) {
    class PartyAttributes(data: String) : CustomData(data) {
        fun toJson(): JSONArray? {
            // Escapes each backslash-40 sequence, which JSON rejects as an escape, so a\40b parses
            // as the text a\40b; any other parse error yields null.
            val validJson = data.replace("\\40", "\\\\40")
            return try {
                JSONArray(validJson)
            } catch (err: JSONException) {
                err.printStackTrace()
                null
            }

        }
    }

    class DocSharing(val from: JID, data: String) : CustomData(data)

    class Unspecified(data: String) : CustomData(data)
}
