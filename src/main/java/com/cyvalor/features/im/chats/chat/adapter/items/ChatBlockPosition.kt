/*
 * Marks where a row falls in a block: first, regular, last or none.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

enum class ChatBlockPosition {
    FIRST, REGULAR, LAST, NONE
}
