/*
 * Plans a new meeting through MeetingsRepository from the given MeetingParams and invite list,
 * returning the resulting MeetingCredentials inside a Result.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.model.MeetingCredentials
import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class PlanMeetingUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<MeetingCredentials>() {

    /**
     * The invites array goes to the repository as is; this method does not check it for emptiness
     * or duplicates.
     */
    suspend operator fun invoke(params: MeetingParams, invites: Array<String>) = runCatchingOnIo {
        repository.planMeeting(params, invites)
    }
}
