/*
 * Copies each field of a StoredConferenceParams into the matching SettingsRepository property,
 * which are the four properties LoadStoredConferenceUseCase reads back.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.model.StoredConferenceParams
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class RecordStoredConferenceUseCase @Inject constructor(
    private val settings: SettingsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(params: StoredConferenceParams): Result<Unit> =
        runCatchingOnIo {
            settings.enterConfHost = params.confHost
            settings.enterConfId = params.confId
            // Fields map one-to-one, but two names differ: confPass goes to enterConfPassword and
            // confName goes to enterConfUserName.
            settings.enterConfPassword = params.confPass
            settings.enterConfUserName = params.confName
            Result.success(Unit)
        }
}
