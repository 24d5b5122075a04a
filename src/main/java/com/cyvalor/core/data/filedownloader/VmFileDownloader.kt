/*
 * Declares a file download that reports its state as a Flow of DownloadStatus values.
 */
package com.cyvalor.core.data.filedownloader

import android.net.Uri
import com.cyvalor.core.domain.model.DownloadStatus
import kotlinx.coroutines.flow.Flow

interface VmFileDownloader {

    fun downloadFile(uri: Uri, fileName: String, size: Long): Flow<DownloadStatus>
}
