/*
 * Creates a channel by passing its id, name, description and image URL unchanged to
 * ChannelsRepository.create, inside the inherited runCatchingOnIo wrapper.
 */
package com.cyvalor.core.domain.usecase.channels

import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ChannelCreateUseCase @Inject constructor(
    private val repo: ChannelsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(id: String, name: String, desc: String, imageUrl: String) =
        runCatchingOnIo {
            repo.create(id, name, desc, imageUrl)
        }

}
