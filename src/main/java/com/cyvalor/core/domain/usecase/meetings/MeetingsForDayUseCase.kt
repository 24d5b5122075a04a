/*
 * Loads the meetings for one date from MeetingsRepository and returns them as a Result holding a
 * list of ConferenceInfo.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import java.util.Date
import javax.inject.Inject

class MeetingsForDayUseCase @Inject constructor(
    private val repo: MeetingsRepository,
) : SuspendUseCase<List<ConferenceInfo>>() {

    /**
     * The Date is passed on unchanged, so the repository decides which meetings count as that day.
     */
    suspend operator fun invoke(date: Date): Result<List<ConferenceInfo>> = runCatchingOnIo {
        repo.getMeetings(date)
    }
}
