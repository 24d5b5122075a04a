package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class InviteToRunningConfUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(userJid: String) = runCatchingOnIo {
    // Invites by JID string, not CallUser; the repository's Boolean is the declared result.
    callRepository.inviteToRunningConf(userJid)
    }
}
