/*
 * Maps a file id to a URL string for fetching that file.
 */
package com.cyvalor.core.data.provider.fileurl

interface FileUrlProvider {

    fun getUrlByFileId(fileId: String): String
}
