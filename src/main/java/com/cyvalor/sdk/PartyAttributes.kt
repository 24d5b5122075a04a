/*
 * Turns JSON update objects into one of four variants, picked by which key is present, and each
 * variant keeps the source JSONObject. fromJson checks the keys in a fixed order and fromJsonArray
 * applies it to every element of an array. The variants read most fields with opt calls, so a
 * missing key gives an empty string or 0 rather than an error. The optional sharing fields are the
 * exception: they are null when absent and are read strictly when present.
 */
package com.cyvalor.sdk

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

sealed class PartyAttributes(
        val jsonObject: JSONObject
) {

    /**
     * Chosen for any object carrying the JID key. Because optString returns an empty string for a
     * missing key, the string fields here are empty rather than null.
     */
    class PartyRelated @Throws(JSONException::class) internal constructor(elem: JSONObject) : PartyAttributes(elem) {
        val remove: Int = elem.optInt(KEY_REMOVE)
        val jid = elem.optString(KEY_JID)
        val name = elem.optString(KEY_PARTICIPANT_NAME)
        val SSRC = elem.optString(KEY_PARTICIPANT_SSRC)
        val CNAME = elem.optString(KEY_PARTICIPANT_CNAME)
        val moderation: Int = elem.optInt(KEY_MODERATION_ATTRIBUTES)

        /**
         * Each sharing field is null when its key is missing. When the key is present, getBoolean
         * or getString read it strictly and can throw JSONException on a value of the wrong type.
         */
        val sharing: Boolean? = if (elem.has(KEY_SHARING)) elem.getBoolean(KEY_SHARING) else null
        val sSSRC: String? = if (elem.has(KEY_SHARING_SSRC)) elem.getString(KEY_SHARING_SSRC) else null
        val sCNAME: String? = if (elem.has(KEY_SHARING_CNAME)) elem.getString(KEY_SHARING_CNAME) else null

        val activeSpeaker: Int = elem.optInt(KEY_ACTIVE_SPEAKER)
        /**
         * True when either the SSRC or the CNAME is non-empty; for example, an object carrying
         * only cnv still counts as an SSRC update.
         */
        fun isPartySsrcUpdate() = !SSRC.isNullOrEmpty() || !CNAME.isNullOrEmpty()
        /**
         * True when any sharing key is present, even if videosharing is false; for example,
         * {"videosharing": false} still returns true.
         */
        fun isSharing(): Boolean = sharing != null || sSSRC != null || sCNAME != null

        override fun toString(): String {
            return "PartyRelated(remove=$remove, jid='$jid', name='$name', SSRC='$SSRC', CNAME='$CNAME', moderation='$moderation', sharing='$sharing', sSSRC='$sSSRC', sCNAME='$sCNAME', activeSpeaker='$activeSpeaker')"
        }
    }

    /**
     * Chosen only when the object has mx_ssrc and no JID key, and reads the mixer SSRC and CNAME
     * strings.
     */
    class Conf internal constructor(elem: JSONObject) : PartyAttributes(elem) {
        val ver = elem.optString(KEY_SRV_VER)
        val SSRC = elem.optString(KEY_MX_SSRC)
        val SSRCa = elem.optString(KEY_MX_SSRC_A)
        val SSRCs = elem.optString(KEY_MX_SSRC_S)
        val CNAMEav = elem.optString(KEY_MIX_CNAME_AV)
        val CNAMES = elem.optString(KEY_MIX_CNAME_S)

        override fun toString(): String {
            return "Conf(ver='$ver', SSRC='$SSRC', SSRCa='$SSRCa', SSRCs='$SSRCs', CNAMEav='$CNAMEav', CNAMES='$CNAMES')"
        }
    }

    /**
     * Chosen only when neither the JID key nor mx_ssrc is present but set_vmix is.
     */
    class ConfMix internal constructor(elem: JSONObject) : PartyAttributes(elem) {
        val setVmix = elem.optString(KEY_SET_V_MIX)

        override fun toString(): String {
            return "ConfMix(setVmix='$setVmix')"
        }
    }

    /**
     * Fallback for objects matching no known key; the raw JSON is kept and printed by toString.
     */
    class Unknown internal constructor(elem: JSONObject) : PartyAttributes(elem) {
        override fun toString(): String {
            return "Unknown($jsonObject)"
        }
    }

    companion object {
        /**
         * Short key names as they appear in the JSON objects; fromJson relies on j, mx_ssrc and
         * set_vmix to pick a variant.
         */
        const val KEY_REMOVE = "r"
        const val KEY_JID = "j"
        const val KEY_PARTICIPANT_NAME = "n"
        const val KEY_PARTICIPANT_SSRC = "s"
        const val KEY_PARTICIPANT_CNAME = "cnv"
        const val KEY_SHARING = "videosharing"
        const val KEY_SHARING_SSRC = "ss"
        const val KEY_SHARING_CNAME = "cns"
        const val KEY_MODERATION_ATTRIBUTES = "a"
        const val KEY_ACTIVE_SPEAKER = "active_speaker"
        const val KEY_SRV_VER = "conf_srv_ver"
        const val KEY_MX_SSRC = "mx_ssrc"
        const val KEY_MX_SSRC_A = "mx_ssrc_a"
        const val KEY_MX_SSRC_S = "mx_ssrc_s"
        const val KEY_MIX_CNAME_AV = "mx_cname_av"
        const val KEY_MIX_CNAME_S = "mx_cname_s"
        const val KEY_SET_V_MIX = "set_vmix"

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(elem: JSONObject): PartyAttributes {
            // Order matters: an object holding both j and mx_ssrc becomes PartyRelated, never
            // Conf.
            return when {
                elem.has(KEY_JID) -> PartyRelated(elem)
                elem.has(KEY_MX_SSRC) -> Conf(elem)
                elem.has(KEY_SET_V_MIX) -> ConfMix(elem)
                else -> Unknown(elem)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonArray(data: JSONArray): List<PartyAttributes> =
                MutableList(data.length()) { fromJson(data.getJSONObject(it)) }
    }
}
