/*
 * Contract for flows of new chat events, filtered per user or per group, and for group-deletion
 * notifications.
 */
package com.cyvalor.core.data.datasource.events

import com.cyvalor.core.domain.model.ChatEvent
import kotlinx.coroutines.flow.Flow

interface ChatEventsDataSource {
    fun getChatNewEventsFlow(fromUser: String? = null): Flow<ChatEvent>
    fun getGroupNewEventsFlow(fromGroup: String? = null): Flow<ChatEvent>
    fun subscribeGroupDeletedEvents(): Result<Flow<String>>
}
