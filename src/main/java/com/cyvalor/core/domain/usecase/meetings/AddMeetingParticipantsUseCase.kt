/*
 * Injectable use case that forwards a conference id and participant logins to
 * MeetingsRepository.addMeetingParticipants and returns the outcome as Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class AddMeetingParticipantsUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(confId: String, logins: Array<String>): Result<Unit> =
        runCatchingOnIo { repository.addMeetingParticipants(confId, logins) }
}
