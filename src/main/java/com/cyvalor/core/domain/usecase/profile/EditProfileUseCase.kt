/*
 * Saves a new first and last name through UserRepository, with the call wrapped by the base
 * class's runCatchingOnIo so callers get a Result.
 */
package com.cyvalor.core.domain.usecase.profile

import com.cyvalor.core.domain.repository.UserRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class EditProfileUseCase @Inject constructor(
    private val repository: UserRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(
        firstName: String,
        lastName: String
    ): Result<Unit> = runCatchingOnIo {
        // Both names go through unchanged; this code does no trimming or empty-string check.
        repository.editProfile(firstName, lastName)
    }

}
