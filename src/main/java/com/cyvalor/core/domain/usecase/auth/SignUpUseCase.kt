/*
 * Registers a new account by passing first name, last name, email and password unchanged to
 * AuthRepository.signUp. The call runs through the inherited runCatchingOnIo, so callers get a
 * Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<Unit> {
        return runCatchingOnIo {
            // Named arguments keep the two name strings and the two credential strings from being
            // swapped.
            authRepository.signUp(
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password
            )
        }
    }
}
