/*
 * Shows a user notice when a download ends. Success and error each show their own string resource,
 * and every other status shows nothing.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.R
import com.cyvalor.core.domain.model.DownloadStatus

internal class DownloadStatusHandler(private val model: ChatCommonViewModel) {
    suspend operator fun invoke(status: DownloadStatus) {
        if (status is DownloadStatus.Success) {
            model.notify(model.resources.getString(R.string.all_file_downloaded))
        }

        // A status is only one of the two types, so at most one notice is shown per call.
        if (status is DownloadStatus.Error) {
            model.notify(model.resources.getString(R.string.all_file_download_error))
        }
    }
}
