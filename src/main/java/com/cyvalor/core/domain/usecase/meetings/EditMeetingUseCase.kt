/*
 * Injectable use case that passes appId and MeetingParams unchanged to
 * MeetingsRepository.editMeeting; invoke suspends and returns the outcome as Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class EditMeetingUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(appId: String, params: MeetingParams): Result<Unit> =
        runCatchingOnIo { repository.editMeeting(appId, params) }
}
