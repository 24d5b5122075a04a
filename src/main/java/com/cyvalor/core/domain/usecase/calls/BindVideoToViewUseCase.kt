/*
 * Binds video from a single BindVideoParams object, handing it unchanged to
 * CallRepository.bindVideoToView and returning the repository's Boolean wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.model.BindVideoParams
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class BindVideoToViewUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(params: BindVideoParams): Result<Boolean> = runCatchingOnIo {
        callRepository.bindVideoToView(params)
    }
}
