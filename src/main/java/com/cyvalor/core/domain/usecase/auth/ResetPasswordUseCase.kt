/*
 * Asks the auth repository to reset the password for one email and returns the outcome as a Result
 * of Unit.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(email: String): Result<Unit> = runCatchingOnIo {
        // The email is passed on unchanged, with no format check at this level.
        authRepository.resetPassword(email = email)
    }
}
