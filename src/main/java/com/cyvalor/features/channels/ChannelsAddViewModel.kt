/*
 * Loads the channel list once at creation, then creates or subscribes to a channel on request.
 * Each request runs in viewModelScope, passes failures to handleFailure and, on success, sets
 * subscribed to true.
 */
package com.cyvalor.features.channels

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.channels.ChannelCreateUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelsGetListUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.sdk.chat.channels.Channel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChannelsAddViewModel @Inject constructor(
    getList: ChannelsGetListUseCase,
    private val channelCreateUseCase: ChannelCreateUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase
): BaseViewModel() {

    val channels = LiveDataField(emptyList<Channel>())
    /**
     * Starts false and is only ever set to true here; nothing resets it, so one success leaves it
     * true.
     */
    val subscribed = LiveDataField(false)

    init {
        viewModelScope.launch {
            getList().apply {
                exceptionOrNull()?.let { handleFailure(it) }
                // On failure, channels keeps its empty initial list.
                onSuccess { channels.value = it }
            }
        }
    }

    fun createChannel(id: String, name: String, desc: String, imageUrl: String) {
        viewModelScope.launch {
            channelCreateUseCase(id, name, desc, imageUrl).apply {
                exceptionOrNull()?.let { handleFailure(it) }
                // Creating a channel sets the same flag as subscribing.
                if (this.isSuccess) subscribed.value = true
            }
        }
    }

    fun subscribe(channel: Channel) {
        viewModelScope.launch {
            channelSubscribeUseCase(channel.nodeid).apply {
                exceptionOrNull()?.let { handleFailure(it) }
                if (this.isSuccess) subscribed.value = true
            }
        }
    }
}
