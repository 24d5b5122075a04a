package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class InviteToRunningConfUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(userJid: String) = runCatchingOnIo {
    // Invites by JID string, not CallUser; the repository's Result is the declared result.
    callRepository.inviteToRunningConf(userJid)
    }
}
