/*
 * Models a download as succeeded, paused, failed with a message and optional cause, or in progress
 * with an integer value. Each extension runs its action only for the matching case and returns the
 * same status. Handlers can therefore be chained, and exactly one of them fires for any status.
 */
package com.cyvalor.core.domain.model

sealed class DownloadStatus {
    object Success : DownloadStatus()
    data class Progress(val progress: Int) : DownloadStatus()
    data class Error(val message: String, val cause: Exception? = null) : DownloadStatus()
    object Paused : DownloadStatus()
}

inline fun DownloadStatus.onError(action: (String, Exception?) -> Unit): DownloadStatus {
    if (this is DownloadStatus.Error) {
        action(message, cause)
    }
    return this
}

inline fun DownloadStatus.onSuccess(action: () -> Unit): DownloadStatus {
    if (this is DownloadStatus.Success) {
        action()
    }
    return this
}

inline fun DownloadStatus.onPaused(action: () -> Unit): DownloadStatus {
    if (this is DownloadStatus.Paused) {
        action()
    }
    return this
}

inline fun DownloadStatus.onProgress(action: (Int) -> Unit): DownloadStatus {
    if (this is DownloadStatus.Progress) {
        action(progress)
    }
    return this
}
