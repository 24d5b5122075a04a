package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import javax.inject.Inject

/**
 * The messenger UI when the server has IM enabled, the legacy UI otherwise.
 */
class GetServerUiTypeUseCase @Inject constructor(
    private val repository: ServerSettingsRepository
) : SuspendUseCase<AppUiType>() {

    suspend operator fun invoke(): Result<AppUiType> = runCatchingOnIo {
        repository.getServerSettings().map {
            if (it.imEnabled) AppUiType.MessengerEnabled else AppUiType.MessengerDisabled
        }
    }
}
