/*
 * Starts a shared-file download and turns its progress into user-facing messages. downloadFile
 * posts a start notice, runs the download use case, and then collects the returned status flow,
 * posting a message on success or error through a LiveData that each observer should react to
 * once.
 */
package com.cyvalor.features.im.chats

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.DownloadStatus
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AttachmentViewerViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val downloadSharedFileUseCase: DownloadSharedFileUseCase
) : BaseViewModel() {

    private val _notificationEvents = SingleLiveEvent<String>()
    val notificationEvents: LiveData<String> get() = _notificationEvents

    fun downloadFile(uri: Uri, name: String, size: Long) {
        viewModelScope.launch {
            notify(resources.getString(R.string.all_file_download_started))
            // The use case returns a Result. Failure goes to the base class handler. On success,
            // the value is a Flow of DownloadStatus, so statuses other than Success and Error
            // produce no message.
            downloadSharedFileUseCase(uri, name, size).onFailure { handleFailure(it) }.onSuccess {
                // launchIn(this) collects the flow as a child of the launched coroutine, so
                // collection stops when viewModelScope is cancelled.
                it.onEach { status ->
                    when (status) {
                        is DownloadStatus.Success -> notify(resources.getString(R.string.all_file_downloaded))
                        is DownloadStatus.Error -> notify(resources.getString(R.string.all_file_download_error))
                        else -> {}
                    }
                }.launchIn(this)
            }
        }
    }

    private fun notify(text: String) {
        // setValue must run on the main thread; every caller here runs inside viewModelScope,
        // which dispatches on the main thread.
        _notificationEvents.setValue(text)
    }
}
