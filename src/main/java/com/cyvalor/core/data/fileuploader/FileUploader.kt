/*
 * Uploads user-picked content URIs to the server through two API clients. A chat upload copies the
 * content into the app cache, sends it as a multipart request with the JID, a group flag and the
 * file name, then builds a ChatFile from the returned id. A conference upload hands the URI to
 * FileUploadHelper.prepareBody and maps the server's success flag onto a Result. Network errors
 * come back as Result.failure, but an unusable file name throws from cacheFileFor before anything
 * is sent.
 */
package com.cyvalor.core.data.fileuploader

import android.content.Context
import android.net.Uri
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.util.appevents.EventsProducer
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tigase.jaxmpp.core.client.BareJID

@Singleton
class FileUploader @Inject constructor(
    private val context: Context,
    private val cyvalorApi: CyvalorApi,
    private val cyvalorApiAlt: ApiServiceAlt,
    private val fileUrlProvider: FileUrlProvider
) {

    suspend fun uploadChatFile(bareJID: BareJID, fileUri: Uri): Result<ChatFile> {
        val fileName = FileUploadHelper.getFileName(fileUri, context)
        // Group chats are detected by "conference." anywhere in the JID domain; a match sends "1"
        // as the isGroup part, anything else sends "0".
        val conferenceCall = if (bareJID.domain.contains("conference.")) 1 else 0
        EventsProducer.d(TAG, "uploadFile $bareJID $conferenceCall $fileName")
        val tempFile = cacheFileFor(fileName)
        // The request is built from this cache copy, not from the URI, so the same file can be
        // read again below for its size.
        val filePath = FileUploadHelper.copyToTempFile(fileUri, tempFile, context)

        // When the content resolver reports no MIME type, the file part is sent with a null media
        // type.
        val requestBody = filePath.asRequestBody(
            context.contentResolver.getType(fileUri)?.toMediaTypeOrNull()
        )
        val filePart = MultipartBody.Part.createFormData("filename", fileName, requestBody)
        val jidRequestBody = bareJID.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val conferenceCallRequestBody = conferenceCall.toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val fileNameRequestBody = fileName.toRequestBody("text/plain".toMediaTypeOrNull())
        val response = cyvalorApiAlt.uploadFile(
            bareJid = jidRequestBody,
            isGroup = conferenceCallRequestBody,
            fileName = fileNameRequestBody,
            file = filePart
        )
        // Size is whole KiB of the local copy by integer division, so 2047 bytes gives 1 and 1023
        // gives 0; the upload date is the device clock at completion, not a server time.
        return response.fold(
            onSuccess = {
                val id = it["id"] as String? ?: ""
                val size = filePath.length() / 1024
                val uploadDate = Calendar.getInstance().time
                val fileUri = Uri.parse(fileUrlProvider.getUrlByFileId(fileId = id))
                val fileType = FileType.fromFileName(fileName)
                val chatFile =
                    ChatFile(fileName, size, id, uploadDate, fileUri, fileType)
                Result.success(chatFile)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    suspend fun uploadConferenceFile(
        confId: String,
        confPass: String,
        fileUri: Uri
    ): Result<String> {
        val file = FileUploadHelper.prepareBody(fileUri, context)
        val response = cyvalorApi.uploadFile(
            confId = confId,
            confPass = confPass,
            file = file
        )
        return response.fold(
            onSuccess = { cyvaLorResponse ->
                try {
                    // A reply with success false becomes Failure.MessageFailure carrying the
                    // server's error text; the catch turns it, or anything else thrown here, into
                    // Result.failure.
                    if (cyvaLorResponse.success)
                        Result.success(cyvaLorResponse.name)
                    else
                        throw Failure.MessageFailure(cyvaLorResponse.error)

                } catch (ex: Throwable) {
                    Result.failure(ex)
                }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Keeps only the last path segment of the name, so "a/b.txt" maps to b.txt in the cache
     * directory. A name such as ".." resolves to the cache directory's parent, fails the
     * canonical-parent check and throws IllegalArgumentException.
     */
    private fun cacheFileFor(fileName: String): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, File(fileName).name)
        require(file.canonicalFile.parentFile == cacheDir.canonicalFile) {
            "Invalid file name: $fileName"
        }
        return file
    }

    companion object {
        private const val TAG = "FileUploader"
    }
}
