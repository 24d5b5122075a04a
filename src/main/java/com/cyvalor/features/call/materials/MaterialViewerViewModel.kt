/*
 * Drives a document viewer during a call by sending one-shot commands to the screen. The screen
 * must call setArguments before onViewCreated, or reading the unset arguments throws.
 * onViewCreated first sends an OpenDocument command, then subscribes to the current user's
 * presenter flag and to the list of other participants. View-only users also follow a file-sharing
 * stream, whose updates become OpenPage or Finish commands. startDocumentSharing and
 * stopDocumentSharing send to the logins gathered from the participant stream, and any failure
 * reported by any use case goes to handleFailure.
 */
package com.cyvalor.features.call.materials

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.domain.provider.ServiceUrlProvider
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.properties.Delegates

class MaterialViewerViewModel @Inject constructor(
    private val startDocumentSharingUseCase: StartDocumentSharingUseCase,
    private val stopDocumentSharingUseCase: StopDocumentSharingUseCase,
    private val subscribeFileSharingUseCase: SubscribeFileSharingUseCase,
    private val serviceUrlProvider: ServiceUrlProvider,
    private val subscribeCallUserChangesUseCase: SubscribeCallUserChangesUseCase,
    private val subscribeCallUsersChangesUseCase: SubscribeCallUsersChangesUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "MaterialViewerViewModel"
    }

    /**
     * These lateinit fields and the notNull delegate below have no default, so they are only safe
     * to read after setArguments has run.
     */
    private lateinit var host: String
    private lateinit var filename: String
    private lateinit var page: String
    private var isViewOnly by Delegates.notNull<Boolean>()

    private val _isPresenter = MutableLiveData(false)
    val isPresenter: LiveData<Boolean>
        get() = _isPresenter

    private val _uiCommands = SingleLiveEvent<UiCommands>()
    val uiCommands: LiveData<UiCommands>
        get() = _uiCommands

    /**
     * This stays empty until the first participant list arrives, so a start or stop call made
     * earlier passes an empty recipient list.
     */
    private var usersLogins: List<String> = emptyList()

    /**
     * Each emission replaces the current command, and the screen acts on the newest one.
     */
    private fun handleFileSharing(flow: Flow<FileSharing>) {
        EventsProducer.d(TAG, "handle doc sharing")
        flow.onEach {
            EventsProducer.d(TAG, "handleFileSharing flow-> $it")
            // An empty file name means sharing has ended
            if (it.file.isNotEmpty()) openPage(it.file, it.page) else finish()
        }.launchIn(viewModelScope)
    }

    private fun handleUser(flow: Flow<CallUser>) {
        flow.onEach { user ->
            _isPresenter.value = user.isPresenter
        }.launchIn(viewModelScope)
    }

    /**
     * The whole list is replaced on each emission, keeping the ids of everyone except the local
     * user.
     */
    private fun handleUsers(flow: Flow<List<CallUser>>) {
        flow.onEach { callUsers ->
            usersLogins = callUsers.filter { !it.isSelf }.map { it.id }
        }.launchIn(viewModelScope)
    }

    /**
     * The recipients come from whatever usersLogins holds when the coroutine runs. The file, page
     * and isPageChange values are passed on unchanged.
     */
    fun startDocumentSharing(file: String, page: String, isPageChange: Boolean) {
        viewModelScope.launch {
            startDocumentSharingUseCase(usersLogins, file, page, isPageChange)
                .onFailure { handleFailure(it) }
        }
    }

    fun stopDocumentSharing() {
        viewModelScope.launch {
            stopDocumentSharingUseCase(usersLogins)
                .onFailure { handleFailure(it) }
        }
    }

    private fun finish() {
        _uiCommands.value = UiCommands.Finish
    }

    private fun openPage(filename: String, page: String) {
        _uiCommands.value = UiCommands.OpenPage(filename, page)
    }

    /**
     * OpenDocument is sent at once, before any subscription starts. The subscriptions then run one
     * after another in a single coroutine. A failure in one is handled and does not stop the next.
     * Each handler starts its own collector in viewModelScope, so all of them stay active until
     * that scope is cleared.
     */
    fun onViewCreated() {
        openDocument(
            filename = filename,
            page = page,
            isViewOnly = isViewOnly
        )

        viewModelScope.launch {
            subscribeCallUserChangesUseCase()
                .onSuccess { handleUser(it) }
                .onFailure { handleFailure(it) }

            subscribeCallUsersChangesUseCase()
                .onSuccess { handleUsers(it) }
                .onFailure { handleFailure(it) }

            // Viewers follow the presenter's shared file and page
            if (isViewOnly) subscribeFileSharingUseCase()
                .onSuccess { handleFileSharing(it) }
                .onFailure { handleFailure(it) }
        }
    }

    /**
     * For example, a host of calls.local gives the https scheme, that host and the /service path.
     * An empty host uses the provider's URL instead.
     */
    private fun openDocument(
        filename: String,
        page: String,
        isViewOnly: Boolean
    ) {
        // Without an explicit host, fall back to the default service URL. The host is a bare name (the file
        // address's host, the call's server), so the address takes its scheme here.
        val url = if (host.isNotEmpty()) {
            "https://${host}/service"
        } else {
            serviceUrlProvider.getServiceUrl()
        }
        _uiCommands.value = UiCommands.OpenDocument(
            baseUrl = url,
            sessionKey = "",
            filename = filename,
            page = page,
            isViewOnly = isViewOnly
        )
    }

    /**
     * Nothing here is checked, so an empty host is stored as given and later selects the provider
     * URL.
     */
    fun setArguments(host: String, filename: String, page: String, isViewOnly: Boolean) {
        this.host = host
        this.filename = filename
        this.page = page
        this.isViewOnly = isViewOnly
    }

    /**
     * Finish closes the viewer, OpenPage moves to a file and page, and OpenDocument loads the
     * viewer with its base URL and access mode.
     */
    sealed class UiCommands {
        object Finish : UiCommands()

        class OpenPage(
            val filename: String,
            val page: String,
        ) : UiCommands()

        class OpenDocument(
            val baseUrl: String,
            val sessionKey: String,
            val filename: String,
            val page: String,
            val isViewOnly: Boolean
        ) : UiCommands()
    }
}
