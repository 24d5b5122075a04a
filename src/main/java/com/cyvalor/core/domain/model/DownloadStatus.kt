package com.cyvalor.core.domain.model

/**
 * Success and Paused are singletons; Error may carry its cause.
 */
sealed class DownloadStatus {
    object Success : DownloadStatus()
    data class Progress(val progress: Int) : DownloadStatus()
    data class Error(val message: String, val cause: Exception? = null) : DownloadStatus()
    object Paused : DownloadStatus()
}
