/*
 * The contract every chat row shares: a string id and a timestamp.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

import java.util.Date

interface ChatItem {
    fun id(): String
    fun time(): Date
}
