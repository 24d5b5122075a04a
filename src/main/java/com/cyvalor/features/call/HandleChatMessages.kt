/*
 * Watches the chat message list during a call, refreshes the unread count and shows a short toast
 * when unread incoming messages exist.
 */
package com.cyvalor.features.call

import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.util.appevents.EventsProducer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@ExperimentalCoroutinesApi
@FlowPreview
internal suspend fun ActiveCallViewModel.handleChatMessages(flow: Flow<List<ChatMessage>>) {
    // Waits for a one-second pause in emissions, and collectLatest cancels an unfinished pass when
    // a newer list arrives.
    flow.debounce(1000.toDuration(DurationUnit.MILLISECONDS)).collectLatest {
        EventsProducer.d("ActiveCallViewModel", "handleChatMessages ${it.size}")
        // Counts only others' messages still flagged new; for example, three such messages plus
        // one own new message give 3.
        val emptyMessageCount = it.count { msg -> msg.isMyMessage.not() && msg.isNew }
        showUnreadMessagesCount(emptyMessageCount)
        if (emptyMessageCount > 0 && isNewMessageNotificationMustBeShown())
            showToastShort(resources.getString(R.string.chat_new_message))
    }
}
