/*
 * Display view of a chat message: text, sender, id and time, plus mutable reply and forwarded
 * links to other messages.
 */
package com.cyvalor.core.domain.model

import android.location.Location
import java.util.Date
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

interface DisplayChatMessage {
    val vmText: VmText
    val name: String
    val id: String
    val sender: String
    val time: Date
    var reply: DisplayChatMessage?
    var forwarded: List<DisplayChatMessage>?
    fun message(): Message
    /**
     * The attachment list is not nullable, but location and contact may be null.
     */
    fun attachment(): List<ChatFile>
    fun location(): Location?
    fun contact(): SharedContact?
}
