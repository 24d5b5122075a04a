/*
 * Fetches the PMI settings from MeetingsRepository as a single ConferenceInfo, wrapped in a Result
 * by the runCatchingOnIo helper inherited from SuspendUseCase.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetPmiSettingsUseCase @Inject constructor(
    private val repo: MeetingsRepository
) : SuspendUseCase<ConferenceInfo>() {

    suspend operator fun invoke(): Result<ConferenceInfo> = runCatchingOnIo {
        repo.getPmiSettings()
    }
}
