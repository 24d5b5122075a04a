/*
 * Reads the four stored conference entry fields from SettingsRepository and bundles them into one
 * StoredConferenceParams. These are the same four properties that RecordStoredConferenceUseCase
 * writes.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.model.StoredConferenceParams
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LoadStoredConferenceUseCase @Inject constructor(
    private val repo: SettingsRepository,
) : SuspendUseCase<StoredConferenceParams>() {

    suspend operator fun invoke(): Result<StoredConferenceParams> =
        runCatchingOnIo {
            // The repository reads happen inside the runCatchingOnIo block, not in the caller, and
            // the snapshot is wrapped in Result.success there.
            Result.success(
                StoredConferenceParams(
                    confHost = repo.enterConfHost,
                    confId = repo.enterConfId,
                    confPass = repo.enterConfPassword,
                    confName = repo.enterConfUserName,
                )
            )
        }
}
