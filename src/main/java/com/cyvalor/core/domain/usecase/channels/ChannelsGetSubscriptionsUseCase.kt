/*
 * Fetches the subscribed channels: invoke takes no arguments, hands the repository's subscriptions
 * call to the inherited runCatchingOnIo and returns the Result it yields as List<Channel>.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.sdk.chat.channels.Channel
import javax.inject.Inject
import kotlin.Result

class ChannelsGetSubscriptionsUseCase @Inject constructor(
    private val repo: ChannelsRepository
) : SuspendUseCase<List<Channel>>() {
    suspend operator fun invoke(): Result<List<Channel>> = runCatchingOnIo { repo.subscriptions() }
}
