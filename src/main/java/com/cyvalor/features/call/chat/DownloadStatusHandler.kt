/*
 * Sets the view model's notification to a localized success or error message when a download
 * finishes; any other download status leaves the notification unchanged.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DownloadStatus

internal suspend fun CallChatNewViewModel.handleDownloadStatus(status: DownloadStatus) {
    if (status is DownloadStatus.Success) {
        _notification.value = resources.getString(com.cyvalor.R.string.all_file_downloaded)
    }
    if (status is DownloadStatus.Error) {
        _notification.value = resources.getString(com.cyvalor.R.string.all_file_download_error)
    }
}
