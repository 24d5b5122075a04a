/*
 * Hands callers the call repository's Flow of video participant lists through the shared
 * SuspendUseCase wrapper.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.features.call.video.VideoParticipant
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeVideosUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Flow<List<VideoParticipant>>>() {

    /**
     * Only obtaining the Flow runs inside runCatchingOnIo; values it emits later are collected by
     * the caller outside that block.
     */
    suspend operator fun invoke() =
        runCatchingOnIo { callRepository.subscribeVideos() }
}
