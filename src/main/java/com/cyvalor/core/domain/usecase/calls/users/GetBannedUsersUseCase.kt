/*
 * Fetches one conference's banned users from ConfRepository inside runCatchingOnIo, so the result
 * is typed as a List of BannedUser.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetBannedUsersUseCase @Inject constructor(private val repo: ConfRepository) : SuspendUseCase<List<BannedUser>>() {

    /**
     * confId goes to the repository as given.
     */
    suspend operator fun invoke(confId: String) = runCatchingOnIo {
        repo.getBannedUsers(confId)
    }
}
