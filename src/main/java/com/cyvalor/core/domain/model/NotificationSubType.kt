package com.cyvalor.core.domain.model

/**
 * What happened to the messages a chat notification carries.
 */
enum class NotificationSubType {
    ADD, DELETE, UPDATE, PINNED, UNPINNED, READ, READ_BATCH
}
