/*
 * Suspends while collecting download actions, passing each one to a DownloadFileCollector that
 * starts status tracking in scope.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CallChatNewViewModel.collectDownloadFiles(
    downloadFile: Flow<ChatUiAction.DownloadFile>,
    scope: CoroutineScope
) {
    downloadFile.collect(DownloadFileCollector(this, scope))
}
