/*
 * Removes the call repository's renderers for the identifier given as params; the repository's own
 * Result is returned from the runCatchingOnIo block unchanged.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class RemoveRenderersForUseCase @Inject constructor(
    private val repo: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(params: String): Result<Unit> {
        return runCatchingOnIo {
            repo.removeRenderersFor(params)
        }
    }

}
