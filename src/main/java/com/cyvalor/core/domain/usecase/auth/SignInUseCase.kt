/*
 * Signs in with a login and password through the repository and returns its String inside a
 * Result.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<String>() {
    suspend operator fun invoke(
        login: String,
        password: String
    ): Result<String> = runCatchingOnIo {
        // Named arguments keep login and password from being swapped even if the repository's
        // parameter order changes.
        authRepository.signIn(
            login = login,
            password = password
        )
    }
}
