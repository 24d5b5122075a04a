/*
 * Sets the user's own contact status through the chats repository as a suspend use case.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetMyStatusUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(status: ContactStatus) = runCatchingOnIo {
        // Any value setMyStatus returns is discarded in favour of Unit success.
        chatsRepository.setMyStatus(status).let {
            Result.success(Unit)
        }
    }
}
