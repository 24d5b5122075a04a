/*
 * Registers a user through OAuth by passing a token, names and provider type to the repository,
 * and returns a String in a Result.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SignUpOauthUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<String>() {
    suspend operator fun invoke(
        token: String,
        firstName: String,
        lastName: String,
        type: String
    ): Result<String> = runCatchingOnIo {
        // Arguments are positional, and all four are Strings, so a swapped order still compiles;
        // keep it matched to the repository's parameters.
        authRepository.signUpOauth(token, firstName, lastName, type)
    }
}
