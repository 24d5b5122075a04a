/*
 * Drives the conference materials screen: it loads the conference's shared files, uploads a file
 * the user picked and downloads a listed file. Results reach the UI through three LiveData
 * streams: the file list, a progress flag and notification texts. setArguments must run first,
 * because the upload and list calls read the lateinit conference fields. Failed use-case results
 * go through handleFailure, which clears progress before the base class handles them.
 */
package com.cyvalor.features.call.materials

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.DownloadStatus
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase
import com.cyvalor.core.domain.usecase.calls.materials.UploadSharedFileUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers

class MaterialsViewModel @Inject constructor(
    internal val resources: ResourcesProvider,
    private val downloadSharedFileUseCase: DownloadSharedFileUseCase,
    private val uploadSharedFileUseCase: UploadSharedFileUseCase,
    private val getConferenceMaterialsUseCase: GetConferenceMaterialsUseCase
) : BaseViewModel() {

    /**
     * Set only by setArguments; reading them earlier throws UninitializedPropertyAccessException
     * in onResume, uploadSharedFile or updateConferenceMaterials.
     */
    private lateinit var confId: String
    private lateinit var confPass: String

    private val _notificationEvents: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val notificationEvents: LiveData<String> get() = _notificationEvents

    private val _setProgress: MutableLiveData<Boolean> = MutableLiveData()
    val setProgress: LiveData<Boolean> get() = _setProgress

    private val _sharedFiles: MutableLiveData<List<SharedFileItem>> = MutableLiveData()
    val sharedFiles: LiveData<List<SharedFileItem>> get() = _sharedFiles

    fun setArguments(confId: String, confPass: String) {
        this.confId = confId
        this.confPass = confPass
    }

    /**
     * Reloads the list on every resume, so setArguments must already have been called.
     */
    fun onResume() {
        updateConferenceMaterials()
    }

    fun uploadSharedFile(fileUri: Uri) {
        viewModelScope.launch {
            showProgress()

            // Progress stays shown until handleFileUpload or handleFailure hides it.
            val result = uploadSharedFileUseCase(confId, confPass, fileUri)

            result.fold(
                onSuccess = { handleFileUpload(it) },
                onFailure = ::handleFailure
            )
        }
    }

    private fun handleFileUpload(fileName: String) {
        ComposeHelpers.logStringEvent("handleFileLoaded ", fileName, TAG)
        // The refresh runs in its own coroutine, so the notification and hideProgress happen
        // before the new list arrives.
        updateConferenceMaterials()
        notify(resources.getString(R.string.all_file_uploaded) + " " + fileName)
        hideProgress()
    }

    fun downloadSharedFile(sharedFileItem: SharedFileItem) {
        viewModelScope.launch {
            // Downloads show no progress flag; the user learns the outcome only from
            // notifications.
            notify(resources.getString(R.string.all_file_download_started))

            val result = downloadSharedFileUseCase(
                uri = sharedFileItem.uri,
                name = sharedFileItem.name,
                size = sharedFileItem.size
            )
            result.onFailure(::handleFailure)

            // launchIn(this) ties collection of status updates to this viewModelScope coroutine,
            // so it stops when the ViewModel is cleared. Only Success and Error statuses notify;
            // any other status is ignored.
            result.onSuccess { flow ->
                flow.onEach { status ->
                    if (status is DownloadStatus.Success)
                        notify(resources.getString(R.string.all_file_downloaded))
                    if (status is DownloadStatus.Error) {
                        notify(resources.getString(R.string.all_file_download_error))
                    }
                }.launchIn(this)
            }

        }
    }

    /**
     * setValue must run on the main thread, which is where viewModelScope launches by default.
     */
    fun notify(text: String) = _notificationEvents.setValue(text)

    private fun showProgress() = _setProgress.setValue(true)
    private fun hideProgress() = _setProgress.setValue(false)

    /**
     * Success replaces the whole list; failure goes through handleFailure.
     */
    private fun updateConferenceMaterials() {
        viewModelScope.launch {
            getConferenceMaterialsUseCase(confId).onFailure(::handleFailure).onSuccess { files ->
                _sharedFiles.setValue(files)
            }
        }
    }

    /**
     * Hides progress first so a failed upload does not leave the flag set.
     */
    override fun handleFailure(newFailure: Failure) {
        hideProgress()
        super.handleFailure(newFailure)
    }

    override fun onCleared() {
        EventsProducer.d(TAG, "onCleared")
        super.onCleared()
    }

    companion object {
        private const val TAG = "MaterialsViewModel"
    }
}
