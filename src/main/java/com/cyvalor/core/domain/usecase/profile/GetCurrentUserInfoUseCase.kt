/*
 * Fetches the current user's UserInfo from AuthRepository, taking no arguments, inside
 * runCatchingOnIo so callers receive it as a Result.
 */
package com.cyvalor.core.domain.usecase.profile

import com.cyvalor.core.domain.model.UserInfo
import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetCurrentUserInfoUseCase @Inject constructor(
    private val authRepository: AuthRepository
): SuspendUseCase<UserInfo>() {

    suspend operator fun invoke(): Result<UserInfo> = runCatchingOnIo {
        authRepository.currentUser()
    }

}
