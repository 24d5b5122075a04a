/*
 * Loads one channel's message history from ChannelsRepository.history as a list of
 * DisplayChatMessageBase, running the call through the inherited runCatchingOnIo wrapper.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ChannelGetHistoryUseCase @Inject constructor(
    private val repo: ChannelsRepository,
) : SuspendUseCase<List<DisplayChatMessageBase>>() {

    /**
     * The channel id is passed on unchanged, and the list is returned as-is, with no filtering or
     * sorting here.
     */
    suspend operator fun invoke(channelId: String) = runCatchingOnIo {
        repo.history(channelId)
    }

}
