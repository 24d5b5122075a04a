/*
 * Ends the meeting with the given conference id by handing the call to the meetings repository
 * inside the inherited runCatchingOnIo helper, returning a Unit Result.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case for ending a meeting.
 */
class EndMeetingUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(confId: String): Result<Unit> = runCatchingOnIo {
        repository.endMeeting(confId)
    }
}
