/*
 * Fetches the shared-file items attached to one conference, looked up by its ID through the
 * conference repository, and returns the list inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.features.call.materials.SharedFileItem

import javax.inject.Inject

class GetConferenceMaterialsUseCase @Inject constructor(
    private val repo: ConfRepository,
) : SuspendUseCase<List<SharedFileItem>>() {

    /**
     * The repository's answer for this ID is passed straight through, with no filtering or sorting
     * here.
     */
    suspend operator fun invoke(confId: String): Result<List<SharedFileItem>> = runCatchingOnIo {
        repo.getConferenceMaterials(confId)
    }
}
