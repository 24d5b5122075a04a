package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage

/**
 * The message a reply in the call chat answers; toAll tells a reply to everyone in the call from a
 * reply to its sender alone.
 */
class MsgInfo(
    message: DisplayChatMessage,
    val toAll: Boolean = false,
) : DisplayChatMessage by message
