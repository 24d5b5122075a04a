/*
 * Subscribes the current context to one channel: invoke hands the repository's subscribe call for
 * the given id to the inherited runCatchingOnIo and returns its Result.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.Result

class ChannelSubscribeUseCase @Inject constructor(
    private val repo: ChannelsRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(channelId: String): Result<Unit> = runCatchingOnIo { repo.subscribe(channelId) }
}
