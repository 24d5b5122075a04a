/*
 * Asks the call repository to start sharing a document page with the listed user logins, returning
 * a Unit Result.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class StartDocumentSharingUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Unit>() {

    /**
     * All four arguments, including the isPageChange flag, are forwarded unchanged and in the same
     * order to the repository.
     */
    suspend operator fun invoke(
        userLoginList: List<String>,
        filename: String,
        page: String,
        isPageChange: Boolean,
    ): Result<Unit> = runCatchingOnIo {
        callRepository.startDocumentSharing(userLoginList, filename, page, isPageChange)
    }
}
