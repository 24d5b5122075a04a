/*
 * Suspends while collecting upload actions; UploadFileCollector uploads each file and posts it as
 * a chat message.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow

internal suspend fun CallChatNewViewModel.collectUploadFiles(
    uploadFile: Flow<ChatUiAction.UploadFile>
) {
    uploadFile.collect(UploadFileCollector(this))
}
