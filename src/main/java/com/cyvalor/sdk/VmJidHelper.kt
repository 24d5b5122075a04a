/*
 * Builds and strips "(u.vm)"-tagged JIDs: toVmJid adds an optional "/resource" to the string from
 * toVmJidString, and vmJidToId removes the tag and everything after it.
 */
package com.cyvalor.sdk

import tigase.jaxmpp.core.client.JID

object VmJidHelper {

    const val UVM_JID_FORMAT = "%s(u.vm)@%s"

    const val USER_SUFFIX = "(u.vm)"

    @JvmStatic
    fun toVmJid(id: String, server: String, resource: String = ""): JID {
        var vmJid = toVmJidString(id, server)
        if (resource.isNotEmpty()) {
            vmJid += "/$resource"
        }
        return JID.jidInstance(vmJid)
    }

    @JvmStatic
    fun toVmJidString(partyId: String?, server: String): String {
        return partyId?.let {
            // An id that already holds "(u.vm)" is cut at its first "(", so "ann(u.vm)" with
            // server "s" gives "ann(u.vm)@s", not a doubled tag.
            String.format(UVM_JID_FORMAT, if (it.contains(USER_SUFFIX)) it.split("(")[0] else it, server)
        } ?: ""
    }

    @JvmStatic
    fun vmJidToId(id: String): String {
        return id.replace(Regex("\\(u.vm\\).*"), "")
    }

}
