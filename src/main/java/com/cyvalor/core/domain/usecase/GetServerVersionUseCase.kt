/*
 * Reads the server version through the server settings repository and passes its Result back
 * through runCatchingOnIo, as the other use cases here do.
 */
package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.repository.ServerSettingsRepository
import javax.inject.Inject

class GetServerVersionUseCase @Inject constructor(
    private val repository: ServerSettingsRepository
) : SuspendUseCase<String>() {

    suspend operator fun invoke(): Result<String> = runCatchingOnIo { repository.getVersion() }
}
