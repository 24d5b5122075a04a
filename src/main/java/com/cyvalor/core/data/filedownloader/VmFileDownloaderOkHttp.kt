/*
 * Downloads a URI into the app's external Downloads directory and reports the outcome as a cold
 * Flow of DownloadStatus. Nothing runs until the flow is collected. Collection builds an OkHttp
 * request, attaching the host's cookies through addCookie, then runs the blocking call on the
 * injected IO dispatcher. It streams the body to disk and emits Success or Error. Cancellation is
 * rethrown; any other exception becomes Error carrying its message.
 */
package com.cyvalor.core.data.filedownloader

import android.content.Context
import android.net.Uri
import android.os.Environment

import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.DownloadStatus
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.util.appevents.EventsProducer

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient
import okhttp3.Request

internal class VmFileDownloaderOkHttp @Inject constructor(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val cookiesRepository: CookiesRepository,
    private val trustManager: TrustManagerProvider
) : VmFileDownloader {

    /**
     * Built once, on the first download, with the SSL socket factory and trust manager taken from
     * the injected TrustManagerProvider.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder().sslSocketFactory(
            trustManager.sslTrustedContext.socketFactory,
            trustManager.compositeTrustManager
        ).build()
    }

    private fun addCookie(request: Request.Builder, uri: Uri) {
        // A Uri without a host gets no Cookie header, and so does a host whose cookie string is
        // blank.
        uri.host?.let { host ->
            val cookie = cookiesRepository.getCookiesForHost(host)
            if (cookie.isNotBlank()) {
                request.addHeader("Cookie", cookie)
                EventsProducer.d(TAG, "${uri.path}, addCookie")
            }
        }
    }

    override fun downloadFile(
        uri: Uri,
        fileName: String,
        size: Long
    ): Flow<DownloadStatus> {
        val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // File(fileName).name keeps only the last path segment, so "../x/report.pdf" becomes
        // "report.pdf" inside the download directory.
        val targetFile = File(downloadDir, File(fileName).name)
        return flow {
            val request = Request.Builder().url(uri.toString()).let { addCookie(it, uri); it }.build()
            try {
                // If the target's canonical parent is not the canonical download directory, the
                // flow emits Error and ends without sending a request.
                if (targetFile.canonicalFile.parentFile != (downloadDir ?: File("")).canonicalFile) {
                    emit(DownloadStatus.Error(""))
                    return@flow
                }
                // execute blocks, which is why flowOn(ioDispatcher) is applied; use closes the
                // response on every exit.
                okHttpClient.newCall(request).execute().use { response ->
                    val responseBody = response.body

                    // A non-2xx code or a missing body emits Error and leaves use early, so
                    // Success is never emitted for that response.
                    if (response.code !in 200..299 || responseBody == null) {
                        emit(DownloadStatus.Error(""))
                        return@use
                    }

                    val contentLength = responseBody.contentLength()
                    val inputStream = responseBody.byteStream()
                    FileOutputStream(targetFile).use { file ->
                        val data = ByteArray(BUFFER_LENGTH_BYTES)
                        var bytesRead = inputStream.read(data)
                        var downloadProgress = 0

                        // read returns -1 at end of stream; each chunk is written before the next
                        // read.
                        while (bytesRead >= 0) {
                            file.write(data, 0, bytesRead)

                            downloadProgress += bytesRead
                            bytesRead = inputStream.read(data)
                            val progress = downloadProgress * 100 / contentLength
                        }
                    }
                    emit(DownloadStatus.Success)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DownloadStatus.Error(e.message ?: ""))
            }
        }.flowOn(ioDispatcher)
    }

    companion object {
        private const val TAG = "VmFileDownloaderOkHttp"
        /**
         * Size of the chunk read from the response per loop iteration.
         */
        private const val BUFFER_LENGTH_BYTES = 1024
    }
}
