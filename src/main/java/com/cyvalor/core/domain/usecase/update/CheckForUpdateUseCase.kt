/*
 * Asks the update repository whether an in-app update is required and returns its InAppUpdate
 * answer inside a Result produced by the inherited runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.update

import com.cyvalor.core.data.repository.update.UpdateRepositoryImpl
import com.cyvalor.core.domain.model.update.InAppUpdate
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CheckForUpdateUseCase @Inject constructor(
    private val authRepository: UpdateRepositoryImpl
) : SuspendUseCase<InAppUpdate>() {

    suspend operator fun invoke(): Result<InAppUpdate> = runCatchingOnIo {
        authRepository.checkUpdateRequired()
    }
}
