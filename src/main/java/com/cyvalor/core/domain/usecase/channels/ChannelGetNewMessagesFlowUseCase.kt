/*
 * Gets a Flow of new DisplayChatMessageBase messages for one channel from
 * ChannelsRepository.listenChannelMessages.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChannelGetNewMessagesFlowUseCase @Inject constructor(
    private val repo: ChannelsRepository,
) : SuspendUseCase<Flow<DisplayChatMessageBase>>() {

    /**
     * Only obtaining the Flow runs inside runCatchingOnIo, so errors raised later while the caller
     * collects it fall outside this block.
     */
    suspend operator fun invoke(channelId: String) = runCatchingOnIo {
        repo.listenChannelMessages(channelId)
    }

}
