/*
 * Asks the call repository for video from the listed parties, passing the whole id list in one
 * call and returning its Boolean result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class RequestVideoUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(partyId: List<String>): Result<Boolean> = runCatchingOnIo {
        callRepository.requestVideo(partyId)
    }
}
