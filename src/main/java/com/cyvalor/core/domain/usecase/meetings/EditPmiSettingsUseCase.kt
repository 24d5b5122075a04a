/*
 * Passes a PMI settings edit for an app and conference to the meetings repository through the
 * inherited runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.meetings

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case for editing PMI settings.
 */
class EditPmiSettingsUseCase @Inject constructor(
    private val repository: MeetingsRepository
) : SuspendUseCase<Unit>() {

    /**
     * params is handed on unchanged, and this class neither reads nor checks its keys.
     */
    suspend operator fun invoke(
        appId: String,
        confId: String,
        params: Map<String, Any>
    ): Result<Unit> = runCatchingOnIo {
        repository.editPmiSettings(appId, confId, params)
    }
}
