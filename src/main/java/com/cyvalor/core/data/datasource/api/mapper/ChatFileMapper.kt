/*
 * Converts API file entries into ChatFile domain objects. Each file's Uri is built from its id via
 * FileUrlProvider, and its type comes from the filename.
 */
package com.cyvalor.core.data.datasource.api.mapper

import android.net.Uri
import com.cyvalor.core.data.datasource.api.entity.ChatFileApiEntity
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.FileType
import java.util.Date
import javax.inject.Inject

class ChatFileMapper @Inject constructor(
    private val fileUrlProvider: FileUrlProvider
) {
    /**
     * Date takes milliseconds, so time in seconds is multiplied by 1000, for example 1500 becomes
     * 1500000.
     */
    fun map(apiFile: ChatFileApiEntity): ChatFile = ChatFile(
        name = apiFile.filename,
        size = apiFile.size,
        id = apiFile.id,
        date = Date(apiFile.time * 1000),
        uri = Uri.parse(fileUrlProvider.getUrlByFileId(apiFile.id)),
        type = FileType.fromFileName(apiFile.filename)
    )

    /**
     * Maps each entry in order. An empty list gives an empty list.
     */
    fun map(apiFiles: List<ChatFileApiEntity>): List<ChatFile> = apiFiles.map(::map)
}
