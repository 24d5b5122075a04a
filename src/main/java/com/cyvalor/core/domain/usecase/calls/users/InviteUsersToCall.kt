/*
 * Passes a list of contacts to CallRepository.inviteUsersToCall inside runCatchingOnIo, and the
 * use case's result is typed as a List of ContactUser.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class InviteUsersToCall @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<List<ContactUser>>() {

    /**
     * The whole list goes to the repository in one call, so an empty list is passed on unchanged.
     */
    suspend operator fun invoke(list: List<ContactUser>) = runCatchingOnIo {
        callRepository.inviteUsersToCall(list)
    }
}
