/*
 * Collects the archive flow with a ChatArchiveCollector bound to the view model; invoking suspends
 * until that flow completes.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.ChatEvent

import kotlinx.coroutines.flow.Flow

internal class ChatArchivesCollection(
    private val flow: Flow<List<ChatEvent>>,
    private val model: CallChatNewViewModel,
) {
    suspend operator fun invoke() {
        flow.collect(ChatArchiveCollector(model))
    }
}
