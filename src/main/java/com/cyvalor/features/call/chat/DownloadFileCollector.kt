/*
 * For each download action, shows a download-started notification and requests the shared file. On
 * success, it watches the returned status flow in its own coroutine, and failures go to
 * handleFailure.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DownloadFileCollector(
    private val model: CallChatNewViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ChatUiAction.DownloadFile> {

    override suspend fun emit(file: ChatUiAction.DownloadFile) {
        model._notification.value = model.resources.getString(R.string.all_file_download_started)
        model.downloadSharedFileUseCase(file.uri, file.name, file.size)
            .onFailure(model::handleFailure)
            .onSuccess {
                // launchIn keeps emit from suspending on the status flow, so later download
                // actions are not held up.
                it.onEach(model::handleDownloadStatus)
                    .launchIn(scope)
            }
    }
}
