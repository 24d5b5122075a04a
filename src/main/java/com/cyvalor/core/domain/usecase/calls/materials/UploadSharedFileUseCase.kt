/*
 * Uploads the file behind a Uri to a conference, given by id and password, and wraps the outcome
 * in a Result.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import android.net.Uri
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class UploadSharedFileUseCase @Inject constructor(
    private val repo: ConfRepository,
) : SuspendUseCase<String>() {

    suspend operator fun invoke(
        confId: String,
        confPass: String,
        fileUri: Uri,
    ): Result<String> = runCatchingOnIo {
        // The repository's String reply becomes the success value.
        repo.uploadFile(confId, confPass, fileUri)
    }
}
