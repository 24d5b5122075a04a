/*
 * Starts a call for a group, with or without video, by delegating to the group call repository;
 * the repository's Result becomes this use case's result inside runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.repository.GroupCallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class StartGroupCallUseCase @Inject constructor(
    private val groupCallRepository: GroupCallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(groupId: String, withVideo: Boolean): Result<Unit> {
        return runCatchingOnIo {
            groupCallRepository.startCall(groupId, withVideo)
        }
    }
}
