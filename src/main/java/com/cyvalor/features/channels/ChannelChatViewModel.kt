/*
 * Backs a channel chat screen by loading a channel's history, appending live messages as they
 * arrive, sending messages and tracking subscription state. init stores the channel id, fills
 * messages from history, then collects the new-message flow in a separate coroutine. sendMessage
 * reuses the stored id, while subscribe and unsubscribe take their own. Every use case failure
 * goes to handleFailure.
 */
package com.cyvalor.features.channels

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.usecase.channels.ChannelGetHistoryUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelGetNewMessagesFlowUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelSendMessageUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelChatViewModel @Inject constructor(
    private val channelGetHistoryUseCase: ChannelGetHistoryUseCase,
    private val sendMessageUseCase: ChannelSendMessageUseCase,
    private val channelGetNewMessagesFlowUseCase: ChannelGetNewMessagesFlowUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val channelUnsubscribeUseCase: ChannelUnsubscribeUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "ChannelChatViewModel"
    }

    /**
     * Starts as true and changes only when a subscribe or unsubscribe call succeeds, so a failed
     * call leaves it unchanged.
     */
    val subscribed = LiveDataField(true)

    val messages = LiveDataField<List<DisplayChatMessageBase>>(listOf())

    /**
     * Set by init and read by sendMessage, so init must run first; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    private fun handleNewMessages(flow: Flow<DisplayChatMessageBase>) {
        EventsProducer.d(TAG, "handleNewMessages")
        viewModelScope.launch {
            flow.collect { message ->
                EventsProducer.d(TAG, "new message $message")
                // Builds and assigns a new list rather than changing the current one, so observers
                // receive a fresh value; for example, 3 history items plus one arrival gives a
                // 4-item list.
                messages.value!!.toMutableList().also {
                    it.add(message)
                    messages.value = it
                }
            }
        }
    }

    fun init(channelId: String) {
        this.channelId = channelId
        viewModelScope.launch {
            // History is awaited before the live flow is requested, so new messages are appended
            // after it; if history fails, messages stays empty and the flow is still requested.
            channelGetHistoryUseCase.invoke(channelId)
                .onFailure { handleFailure(it) }
                .onSuccess { messages.value = it }

            channelGetNewMessagesFlowUseCase.invoke(channelId)
                .onFailure { handleFailure(it) }
                .onSuccess { handleNewMessages(it) }
        }
    }

    fun sendMessage(message: String) {
        viewModelScope.launch {
            sendMessageUseCase.invoke(channelId, message)
                .onFailure { handleFailure(it) }
        }
    }

    fun subscribe(channelId: String) {
        viewModelScope.launch {
            channelSubscribeUseCase.invoke(channelId)
                .onFailure { handleFailure(it) }
                .onSuccess { subscribed.value = true }
        }
    }

    fun unsubscribe(channelId: String) {
        viewModelScope.launch {
            channelUnsubscribeUseCase.invoke(channelId)
                .onFailure { handleFailure(it) }
                .onSuccess { subscribed.value = false }
        }
    }

}
