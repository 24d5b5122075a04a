/*
 * Exchanges an OAuth code and provider type for a String through the repository, wrapped in a
 * Result.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SignInOauthUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<String>() {
    suspend operator fun invoke(
        code: String,
        type: String
    ): Result<String> = runCatchingOnIo {
        // Arguments are positional, so code must stay before type to match the repository's
        // parameter order.
        authRepository.signInOauth(code, type)
    }
}
