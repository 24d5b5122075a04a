/*
 * Requests a sign-up confirmation for a login through the repository and returns the Int it
 * yields, wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SendSignUpConfirmationUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<Int>() {
    suspend operator fun invoke(login: String): Result<Int> = runCatchingOnIo {
        // The Int comes straight from the repository, and this class attaches no meaning to it.
        authRepository.sendSignupConfirmation(login = login)
    }
}
