/*
 * Declares suspending channel operations to create, list, subscribe, unsubscribe, send and fetch
 * history, plus one non-suspending listener. subscriptions and channels both return lists of
 * Channel, and history returns display messages.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.sdk.chat.channels.Channel
import kotlinx.coroutines.flow.Flow

interface ChannelsRepository {

    suspend fun create(
        id: String,
        name: String,
        desc: String,
        imageUrl: String
    ): Result<Unit>

    suspend fun subscriptions(): Result<List<Channel>>

    suspend fun channels(): Result<List<Channel>>

    suspend fun subscribe(channelId: String): Result<Unit>

    suspend fun sendMessage(
        channelId: String, message: String
    ): Result<Unit>

    suspend fun history(
        channelId: String
    ): Result<List<DisplayChatMessageBase>>

    /**
     * Unlike the rest, not suspending; the Flow inside the Result carries incoming messages for
     * one channel.
     */
    fun listenChannelMessages(channelId: String): Result<Flow<DisplayChatMessageBase>>

    suspend fun unsubscribe(channelId: String): Result<Unit>
}
