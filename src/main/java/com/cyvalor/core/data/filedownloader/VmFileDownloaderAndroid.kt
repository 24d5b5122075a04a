/*
 * Starts downloads through the system DownloadManager and turns their progress into a Flow of
 * DownloadStatus values. downloadFile enqueues a request built by startDownload, then registers a
 * content observer on that download's row. Each change notification makes checkDownloadStatus
 * query the row and map its status, reason, size and byte columns to a DownloadStatus. The flow
 * ends after Success or Error, and the observer is unregistered in awaitClose whether the flow
 * completes or its collector cancels.
 */
package com.cyvalor.core.data.filedownloader

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment

import com.cyvalor.R
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.DownloadStatus
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

import unnamed.DownloadRequestHelper

class VmFileDownloaderAndroid @Inject constructor(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val cookiesRepository: CookiesRepository
) : VmFileDownloader {

    /**
     * Obtained once per instance and shared by every enqueue and query call.
     */
    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * A URI with no host, or a blank cookie string for that host, leaves the request without a
     * Cookie header.
     */
    private fun addCookie(request: DownloadManager.Request, uri: Uri) {
        uri.host?.let { host ->
            val cookies = cookiesRepository.getCookiesForHost(host)
            if (cookies.isNotBlank()) {
                request.addRequestHeader("Cookie", cookies)
                EventsProducer.d("VmFileDownloaderAndroid", "${uri.path}, addCookie")
            }
        }
    }

    override fun downloadFile(uri: Uri, fileName: String, size: Long): Flow<DownloadStatus> {
        // callbackFlow is cold, so each collection enqueues a new download. distinctUntilChanged
        // drops a status equal to the one just emitted, such as Progress(25) repeated over several
        // notifications. flowOn runs the enqueue and the cursor queries on the IO dispatcher.
        return callbackFlow {
            EventsProducer.d("VmFileDownloaderAndroid", "downloadFile - $uri $fileName $size")
            // The download is enqueued before the observer exists, so nothing is emitted until the
            // first change after registration.
            val downloadID = startDownload(uri, fileName)

            lateinit var observer: DownloadContentObserver
            observer = registerDownloadObserver(downloadID) {
                // The callback runs outside the flow's coroutine, so the non-suspending trySend is
                // used; if the buffer is full the status is dropped instead of waited on.
                val status = checkDownloadStatus(downloadID)
                trySend(status)

                // Success and Error are terminal: closing completes the flow and runs the
                // awaitClose block. Paused and Progress keep it open.
                if (status is DownloadStatus.Error || status is DownloadStatus.Success) {
                    close()
                }
            }

            EventsProducer.d("VmFileDownloaderAndroid", "Register observer $observer")

            // Runs on completion and on collector cancellation alike, so the observer is always
            // unregistered.
            awaitClose {
                unregisterObserver(observer)
                EventsProducer.d("VmFileDownloaderAndroid", "Unregister observer $observer")
            }
        }.distinctUntilChanged().flowOn(ioDispatcher)
    }

    /**
     * Returns the DownloadManager ID that the observer URI and every status query depend on. The
     * file is saved as fileName in the shared Downloads folder, and the notification stays visible
     * after completion.
     */
    private fun startDownload(url: Uri, fileName: String) =
        DownloadManager.Request(url).apply {
            setTitle("${context.getString(R.string.app_name)}: $fileName")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DownloadRequestHelper.configureForApi24(this)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                allowScanningByMediaScanner()
            }
            addCookie(this, url)
        }.let {
            downloadManager.enqueue(it)
        }

    /**
     * Watches the per-download row URI, descendants included. The caller must later pass the
     * returned observer to unregisterObserver, which downloadFile does in awaitClose.
     */
    private fun registerDownloadObserver(
        downloadID: Long,
        onChange: () -> Unit
    ) =
        DownloadContentObserver(downloadID, onChange).also {
            context.contentResolver.registerContentObserver(
                Uri.parse("content://downloads/my_downloads/$downloadID"),
                true,
                it
            )
        }

    private fun unregisterObserver(contentObserver: ContentObserver) {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }

    /**
     * The cursor is closed by use on every path. A missing row yields Error, which ends the flow.
     * A pending download is reported as Paused.
     */
    private fun checkDownloadStatus(downloadID: Long): DownloadStatus {
        val query = DownloadManager.Query().setFilterById(downloadID)
        return downloadManager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) {
                EventsProducer.e("VmFileDownloaderAndroid", "No download job with id $downloadID")
                return@use DownloadStatus.Error("No download job with id $downloadID")
            }
            when (getStatus(cursor, downloadID)) {
                DownloadManager.STATUS_PENDING -> {
                    EventsProducer.d("VmFileDownloaderAndroid", "Download id: $downloadID, pending")
                    DownloadStatus.Paused
                }
                DownloadManager.STATUS_RUNNING -> {
                    val totalBytes = getTotalSizeBytes(cursor, downloadID)
                    // A total of zero or less, including when the column is absent, cannot serve
                    // as a divisor, so progress is reported as 0.
                    if (totalBytes > 0) {
                        val downloadedBytes = getDownloadedBytes(cursor, downloadID)
                        // Multiplying before dividing keeps whole-percent precision: 512 of 2048
                        // bytes gives 51200 / 2048 = 25.
                        val progress = (downloadedBytes * 100L / totalBytes).toInt()
                        EventsProducer.d("VmFileDownloaderAndroid", "Download id: $downloadID, progress: $progress")
                        DownloadStatus.Progress(progress)
                    } else {
                        EventsProducer.d("VmFileDownloaderAndroid", "Download id: $downloadID, total size = 0")
                        DownloadStatus.Progress(0)
                    }
                }
                DownloadManager.STATUS_PAUSED -> {
                    EventsProducer.d("VmFileDownloaderAndroid", "Download id: $downloadID, paused, reason: ${getPausedReason(cursor, downloadID).name}")
                    DownloadStatus.Paused
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    EventsProducer.d("VmFileDownloaderAndroid", "Download id: $downloadID, success ${getTotalSizeBytes(cursor, downloadID)}")
                    DownloadStatus.Success
                }
                else -> {
                    val reason = getErrorReason(cursor, downloadID)
                    EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID failed, reason: ${reason.name}")
                    DownloadStatus.Error("Failed, reason: ${reason.name}")
                }
            }
        }
    }

    private fun getStatus(cursor: Cursor, downloadID: Long): Int {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        if (columnIndex == -1) {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getStatus: columnIndex is -1")
            return DownloadManager.STATUS_FAILED
        }
        return cursor.getInt(columnIndex)
    }

    /**
     * Returns 0 when the column is missing, which the RUNNING branch treats as an unknown size.
     */
    private fun getTotalSizeBytes(cursor: Cursor, downloadID: Long): Long {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
        if (columnIndex == -1) {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getTotalSizeBytes: columnIndex is -1")
            return 0L
        }
        return cursor.getLong(columnIndex)
    }

    /**
     * Returns 0 when the column is missing, so progress then computes as 0 percent.
     */
    private fun getDownloadedBytes(cursor: Cursor, downloadID: Long): Long {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
        if (columnIndex == -1) {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getDownloadedBytes: columnIndex is -1")
            return 0L
        }
        return cursor.getLong(columnIndex)
    }

    /**
     * COLUMN_REASON holds an error code for failed rows and a pause code for paused rows, so the
     * status decides which lookup applies. A missing column, or a code matching no entry, gives
     * ERROR_UNKNOWN.
     */
    private fun getErrorReason(cursor: Cursor, downloadID: Long): ErrorReason {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        if (columnIndex == -1) {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getErrorReason: columnIndex is -1")
            return ErrorReason.ERROR_UNKNOWN
        }
        val reason = cursor.getInt(columnIndex)
        return ErrorReason.values().firstOrNull {
            it.reason == reason
        } ?: run {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getErrorReason: unknown reason $reason")
            ErrorReason.ERROR_UNKNOWN
        }
    }

    /**
     * Uses the same lookup as getErrorReason over PausedReason, falling back to PAUSED_UNKNOWN.
     * The result appears only in the log.
     */
    private fun getPausedReason(cursor: Cursor, downloadID: Long): PausedReason {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        if (columnIndex == -1) {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getPausedReason: columnIndex is -1")
            return PausedReason.PAUSED_UNKNOWN
        }
        val reason = cursor.getInt(columnIndex)
        return PausedReason.values().firstOrNull {
            it.reason == reason
        } ?: run {
            EventsProducer.e("VmFileDownloaderAndroid", "Download id: $downloadID, getPausedReason: unknown reason: $reason")
            PausedReason.PAUSED_UNKNOWN
        }
    }

    /**
     * Each entry pairs a readable name with the DownloadManager code it matches; that name goes
     * into the Error message.
     */
    enum class ErrorReason(val reason: Int) {
        ERROR_FILE_ERROR(DownloadManager.ERROR_FILE_ERROR),
        ERROR_UNHANDLED_HTTP_CODE(DownloadManager.ERROR_UNHANDLED_HTTP_CODE),
        ERROR_HTTP_DATA_ERROR(DownloadManager.ERROR_HTTP_DATA_ERROR),
        ERROR_TOO_MANY_REDIRECTS(DownloadManager.ERROR_TOO_MANY_REDIRECTS),
        ERROR_INSUFFICIENT_SPACE(DownloadManager.ERROR_INSUFFICIENT_SPACE),
        ERROR_DEVICE_NOT_FOUND(DownloadManager.ERROR_DEVICE_NOT_FOUND),
        ERROR_CANNOT_RESUME(DownloadManager.ERROR_CANNOT_RESUME),
        ERROR_FILE_ALREADY_EXISTS(DownloadManager.ERROR_FILE_ALREADY_EXISTS),
        ERROR_UNKNOWN(DownloadManager.ERROR_UNKNOWN),
    }

    /**
     * Matched against the reason code of a paused row; only the entry name is used, in the log.
     */
    enum class PausedReason(val reason: Int) {
        PAUSED_WAITING_TO_RETRY(DownloadManager.PAUSED_WAITING_TO_RETRY),
        PAUSED_WAITING_FOR_NETWORK(DownloadManager.PAUSED_WAITING_FOR_NETWORK),
        PAUSED_QUEUED_FOR_WIFI(DownloadManager.PAUSED_QUEUED_FOR_WIFI),
        PAUSED_UNKNOWN(DownloadManager.PAUSED_UNKNOWN)
    }

    companion object {
        private const val TAG = "VmFileDownloaderAndroid"
    }
}
