/*
 * Holds one party as a JSON object filled from another object's keys, with accessors for name
 * ("n"), jid ("j") and visibility.
 */
package com.cyvalor.sdk.call

import com.cyvalor.sdk.ModerationAttributeNames
import org.json.JSONObject

class VmParty(jsonObject: JSONObject) : JSONObject() {
    init {
        jsonObject.keys().forEach {
            put(it, jsonObject[it])
        }
    }

    fun getName(): String? {
        return try {
            this.getString("n")
        } catch (ignored: Exception) {
            null
        }
    }

    fun id(): String? {
        // Keeps the text before the first "(u.vm)", e.g. "abc(u.vm)" gives "abc"; a missing "j"
        // gives an empty string.
        return optString("j", "").split(VM_USER_SUFFIX)[0]
    }

    fun jid(): String? {
        return try {
            this.optString("j")
        } catch (e: Exception) {
            null
        }
    }

    fun hide() {
        setVisibility(VISIBILITY_HIDDEN)
    }

    fun setVisibility(value: Int) {
        this.put(ModerationAttributeNames.VISIBLE, value)
    }

    fun visibility(): Int {
        return this.optInt(ModerationAttributeNames.VISIBLE, VISIBILITY_HIDDEN)
    }

    fun visibilityFlag() : Int {
        // Missing visibility reads as -2 and yields 0; -1 and above yield 1.
        return if (visibility() < -1) 0 else 1
    }

    companion object {
        const val VISIBILITY_HIDDEN: Int = -2
        const val VM_USER_SUFFIX = "(u.vm)"
    }
}
