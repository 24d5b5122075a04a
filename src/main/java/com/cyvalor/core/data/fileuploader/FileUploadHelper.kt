/*
 * Turns content behind a Uri into a multipart form part for upload. prepareBody first reads the
 * display name through the content resolver. It then copies the bytes into a file of that name in
 * the app cache directory and wraps the file as a request body typed with the resolver's MIME
 * type. Each failure surfaces as an exception rather than a return value: IllegalArgumentException
 * for a bad name or empty query, IOException for an unreadable source.
 */
package com.cyvalor.core.data.fileuploader

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal object FileUploadHelper {

    fun prepareBody(fileUri: Uri, context: Context): MultipartBody.Part {
        val fileName = getFileName(fileUri, context)
        val tempFile = resolveInDir(context.cacheDir, fileName)
        val file = copyToTempFile(fileUri, tempFile, context)
        val mimeType = context.contentResolver.getType(fileUri)
        // An unknown or unparseable MIME type yields a null media type, and the body is built
        // without one.
        val mediaType = mimeType?.let { it.toMediaTypeOrNull() }
        val requestBody = file.asRequestBody(mediaType)
        // The form field is named "filename"; the part's file name is the sanitized display name.
        return MultipartBody.Part.createFormData("filename", file.name, requestBody)
    }

    private fun resolveInDir(dir: File, name: String): File {
        val file = File(dir, File(name).name)
        // Rejects any name whose resolved file would land outside dir.
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name")
        }
        return file
    }

    fun copyToTempFile(uri: Uri, tempFile: File, context: Context): File {
        val contentResolver = context.contentResolver
        // A null stream from the resolver is turned into an IOException before any file is
        // written.
        val inputStream = contentResolver.openInputStream(uri) ?: throw IOException("Unable to obtain input stream from URI")
        copyInputStreamToFile(inputStream, tempFile)
        return tempFile
    }

    @Throws(IOException::class)
    fun copyInputStreamToFile(inputStream: InputStream, tempFile: File) {
        // Both streams are closed by use, including the input stream handed in by the caller.
        inputStream.use { input ->
            FileOutputStream(tempFile).use { output ->
                val buffer = ByteArray(4 * 1024)
                var bytesRead: Int
                // also stores the byte count before it is compared with -1, the end-of-stream
                // marker.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }
    }

    fun getFileName(uri: Uri, context: Context): String {
        // The !! throws NullPointerException if the resolver returns no cursor.
        val cursor = context.contentResolver.query(uri, null, null, null, null)!!

        // An empty cursor is closed here because the finally block below is not yet in effect.
        if (cursor.count <= 0) {
            cursor.close()
            throw IllegalArgumentException("Can't obtain file name, cursor is empty")
        }

        try {
            cursor.moveToFirst()
            // Throws IllegalArgumentException if the provider has no DISPLAY_NAME column; finally
            // still closes the cursor.
            val colIndex: Int = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            val name: String = cursor.getString(colIndex)
            return name
        } finally {
            cursor.close()
        }
    }
}
