/*
 * Kind of event a chat_events row holds, telling calls from messages.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.entity

enum class EventTypeDbEntity {
    CALL,
    MESSAGE
}
