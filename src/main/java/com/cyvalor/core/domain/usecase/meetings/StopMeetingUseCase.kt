/*
 * Stops the meeting identified by confId through MeetingsRepository, reporting success or failure
 * as a Result of Unit.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class StopMeetingUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(confId: String) = runCatchingOnIo {
        repository.stopMeeting(confId)
    }
}
