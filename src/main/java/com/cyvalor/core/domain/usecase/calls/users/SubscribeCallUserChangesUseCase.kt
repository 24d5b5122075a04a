/*
 * Hands callers the call repository's stream of single user changes as a Result, obtained inside
 * runCatchingOnIo with no filtering or mapping of its own.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeCallUserChangesUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<CallUser>>() {

    suspend operator fun invoke(): Result<Flow<CallUser>> = runCatchingOnIo {
        callRepository.subscribeUserChanges()
    }
}
