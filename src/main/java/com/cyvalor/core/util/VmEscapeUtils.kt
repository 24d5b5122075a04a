package com.cyvalor.core.util

import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID

/**
 * Maps app logins to XMPP addresses and back. A login may hold characters a JID's local part may
 * not (an e-mail login's "@", for one), so they are escaped as XEP-0106 says. Groups are MUC rooms
 * at conference.<domain>, named by the group id.
 */
object VmEscapeUtils {

    private const val GROUP_SUBDOMAIN = "conference."

    private val escapes = linkedMapOf(
        '\\' to "\\5c", ' ' to "\\20", '"' to "\\22", '&' to "\\26", '\'' to "\\27",
        '/' to "\\2f", ':' to "\\3a", '<' to "\\3c", '>' to "\\3e", '@' to "\\40"
    )

    fun escape(login: String): String = buildString {
        login.forEach { append(escapes[it] ?: it) }
    }

    fun unescape(localpart: String): String {
        var result = localpart
        // The backslash goes last, so "\5c40" turns back into "\40" and not into "@".
        escapes.entries.reversed().forEach { (char, code) -> result = result.replace(code, char.toString(), true) }
        return result
    }

    /** True for a string that can stand as a JID's local part. */
    fun isJid(value: String): Boolean =
        value.isNotEmpty() && value.none { it.isWhitespace() || it in "\"&'/:<>" }

    fun loginToJid(login: String, domain: String, resource: String = "", company: String? = null): JID =
        JID.jidInstance(escape(withCompany(login, company)), domain, resource.ifEmpty { null })

    fun loginToBareJid(login: String, domain: String, company: String? = null): BareJID =
        BareJID.bareJIDInstance(escape(withCompany(login, company)), domain)

    fun loginToGroupBareJid(groupId: String, domain: String): BareJID =
        BareJID.bareJIDInstance(escape(groupId), groupDomain(domain))

    fun loginToGroupJid(groupId: String, domain: String): JID =
        JID.jidInstance(loginToGroupBareJid(groupId, domain))

    fun jidToLogin(jid: JID): String = jidToLogin(jid.bareJid)

    fun jidToLogin(jid: BareJID): String = unescape(jid.localpart ?: "")

    /** A room occupant's nick is the member's login. */
    fun groupJidToGroupUserLogin(jid: JID): String = unescape(jid.resource ?: "")

    private fun withCompany(login: String, company: String?) =
        if (company.isNullOrEmpty()) login else "$login@$company"

    private fun groupDomain(domain: String) =
        if (domain.startsWith(GROUP_SUBDOMAIN)) domain else GROUP_SUBDOMAIN + domain
}
