/*
 * Injectable use case whose invoke suspends and returns the Boolean from
 * MeetingsRepository.confServerLoggedIn inside a Result, so a failed call stays distinct from
 * false.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CheckConfServerLoggedInUseCase @Inject constructor(
    private val repo: MeetingsRepository
) : SuspendUseCase<Boolean>() {
    suspend operator fun invoke(): Result<Boolean> =
        runCatchingOnIo { repo.confServerLoggedIn() }
}
