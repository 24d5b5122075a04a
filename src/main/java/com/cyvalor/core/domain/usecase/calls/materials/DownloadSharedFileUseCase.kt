/*
 * Starts a download of a shared file given its URI, display name and byte size, and returns a flow
 * of download status updates inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import android.net.Uri

import com.cyvalor.core.data.filedownloader.VmFileDownloader
import com.cyvalor.core.domain.model.DownloadStatus
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DownloadSharedFileUseCase @Inject constructor(
    private val vmFileDownloader: VmFileDownloader,
) : SuspendUseCase<Flow<DownloadStatus>>() {

    suspend operator fun invoke(
        uri: Uri,
        name: String,
        size: Long,
    ): Result<Flow<DownloadStatus>> = runCatchingOnIo {
        // The downloader hands back the flow itself, so it is wrapped in Result.success to match
        // the Result type the invoke signature declares.
        val result = vmFileDownloader.downloadFile(uri, name, size)
        Result.success(result)
    }
}
