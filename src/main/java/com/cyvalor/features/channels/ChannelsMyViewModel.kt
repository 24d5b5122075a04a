/*
 * Holds the user's channel subscriptions as observable state and refreshes them from the
 * subscriptions use case. Unsubscribing runs the unsubscribe use case and calls getData again only
 * on success, so channels reflects the reloaded list. Failures from either call go to
 * handleFailure and leave channels unchanged.
 */
package com.cyvalor.features.channels

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase
import com.cyvalor.core.domain.usecase.channels.ChannelsGetSubscriptionsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.channels.Channel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChannelsMyViewModel @Inject constructor(
    private val getList: ChannelsGetSubscriptionsUseCase,
    private val channelUnsubscribeUseCase: ChannelUnsubscribeUseCase
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers see no channels until the first successful getData.
     */
    val channels = LiveDataField<List<Channel>>(emptyList())

    fun unsubscribe(channelId: String) {
        viewModelScope.launch {
            channelUnsubscribeUseCase(channelId)
                .onFailure { handleFailure(it) }
                .onSuccess {
                    EventsProducer.d(TAG, "handleUnsubscribe $it")
                    getData()
                }
        }
    }

    fun getData() {
        viewModelScope.launch {
            getList().apply {
                onFailure { handleFailure(it) }
                onSuccess { channels.setValue(it) }
            }
        }
    }

    companion object {
        private const val TAG = "ChannelsMyViewModel"
    }
}
