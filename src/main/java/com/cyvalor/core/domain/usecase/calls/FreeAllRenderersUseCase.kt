/*
 * Releases renderers by calling CallRepository.freeRenderers through runCatchingOnIo, with the
 * outcome exposed as Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class FreeAllRenderersUseCase @Inject constructor(
    private val repo: CallRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(): Result<Unit> =
        runCatchingOnIo { repo.freeRenderers() }
}
