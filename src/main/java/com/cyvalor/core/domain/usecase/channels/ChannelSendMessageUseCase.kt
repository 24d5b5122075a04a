/*
 * Sends a text message to a channel through ChannelsRepository.sendMessage inside runCatchingOnIo;
 * the declared result type is Unit.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ChannelSendMessageUseCase @Inject constructor(
    private val repo: ChannelsRepository,
) : SuspendUseCase<Unit>() {

    /**
     * Both arguments pass through unchanged, with no trimming or empty-message check here.
     */
    suspend operator fun invoke(channelId: String, message: String) = runCatchingOnIo {
        repo.sendMessage(channelId, message)
    }

}
