/*
 * Fetches the participants of one conference as contact users from the meetings repository,
 * wrapping the call in the inherited runCatchingOnIo helper so callers get a Result.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetMeetingParticipantsUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<List<ContactUser>>() {
    suspend operator fun invoke(confId: String): Result<List<ContactUser>> = runCatchingOnIo {
        repository.getMeetingParticipants(confId)
    }
}
