/*
 * Reports whether a user is signed in by asking the auth repository, wrapped as a Result.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class IsSignedInUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(): Result<Boolean> = runCatchingOnIo {
        // Each call queries the repository afresh, and no state is kept.
        authRepository.isSignedIn()
    }
}
