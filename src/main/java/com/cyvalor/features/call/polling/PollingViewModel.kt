/*
 * Holds the poll list and the moderation flag for a meeting screen, and runs poll lifecycle
 * commands. On creation it collects the self-user stream to keep canModerate current. getData
 * stores the conference id and password, then loads the list. Each successful vote, start, finish,
 * restart or delete reloads the list through updateData, and failures go to handleFailure. The UI
 * chooses actions with getPollingActions, labels them with actionToString and runs them with
 * executeAction.
 */
package com.cyvalor.features.call.polling

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingDeleteUseCase
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingFinishUseCase
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingGetListUseCase
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingRestartUseCase
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingSendAnswerUseCase
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingStartUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PollingViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val selfFlow: SubscribeSelfUserChangesUseCase,
    private val getList: MeetingPollingGetListUseCase,
    private val start: MeetingPollingStartUseCase,
    private val finish: MeetingPollingFinishUseCase,
    private val restart: MeetingPollingRestartUseCase,
    private val delete: MeetingPollingDeleteUseCase,
    private val vote: MeetingPollingSendAnswerUseCase
) : BaseViewModel() {
    /**
     * Recomputed on every self-user emission; a null user, or one who is neither owner nor
     * moderator, gives false.
     */
    var canModerate by mutableStateOf(false)
        private set

    var pollingList by mutableStateOf<List<Polling>>(emptyList())
        private set

    /**
     * Stays empty until getData runs, and updateData treats empty as "no conference yet", so
     * earlier command results leave pollingList unchanged.
     */
    private var confId = ""
    private var confPass = ""

    init {
        viewModelScope.launch {
            // If the use case returns a failure, nothing is collected and canModerate stays false;
            // on success the collection runs for the life of viewModelScope.
            selfFlow()
                .onSuccess { callback ->
                    callback.collect { selfUser ->
                        canModerate = selfUser?.isOwner == true || selfUser?.isModerator == true
                    }
                }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping reloads assign pollingList in the order
     * they finish rather than the order they started.
     */
    private fun updateData() {
        if (confId.isNotEmpty()) {
            viewModelScope.launch {
                getList(confId, confPass)
                    .onFailure { handleFailure(it) }
                    .onSuccess { pollingList = it }
            }
        }
    }

    fun actionToString(action: PollingAction): String = when (action) {
        PollingAction.START -> resources.getString(R.string.meeting_poll_start_button_title)
        PollingAction.FINISH -> resources.getString(R.string.meeting_poll_finish_button_title)
        PollingAction.RESTART -> resources.getString(R.string.meeting_poll_restart_button_title)
        PollingAction.DELETE -> resources.getString(R.string.meeting_poll_remove_button_title)
    }

    fun executeAction(action: PollingAction, polling: Polling) {
        when (action) {
            PollingAction.START -> startPolling(polling)
            PollingAction.FINISH -> finisPolling(polling)
            PollingAction.RESTART -> restartPolling(polling)
            PollingAction.DELETE -> deletePolling(polling)
        }
    }

    /**
     * Calling again with another conference replaces the stored credentials before reloading, so
     * later reloads target the new conference.
     */
    fun getData(confId: String, confPass: String) {
        this.confId = confId
        this.confPass = confPass
        updateData()
    }

    /**
     * Searches only the last loaded list, so it returns null for an id removed by the latest
     * reload.
     */
    fun getPolling(pollingId: String) = pollingList.firstOrNull { it.id == pollingId }

    /**
     * Every state offers DELETE plus one transition; for example, a STARTED poll yields [FINISH,
     * DELETE], and choosing FINISH routes through executeAction to finisPolling.
     */
    fun getPollingActions(polling: Polling): List<PollingAction> = when (polling.state) {
        PollingState.PENDING -> listOf(PollingAction.START, PollingAction.DELETE)
        PollingState.STARTED -> listOf(PollingAction.FINISH, PollingAction.DELETE)
        PollingState.FINISHED -> listOf(PollingAction.RESTART, PollingAction.DELETE)
    }

    /**
     * The answers map is passed to the use case unchanged, and the list reloads only after the
     * vote succeeds.
     */
    fun voteInPolling(id: String, answers: Map<String, String>) {
        viewModelScope.launch {
            vote(id, answers)
                .onFailure { handleFailure(it) }
                .onSuccess { updateData() }
        }
    }

    private fun deletePolling(polling: Polling) {
        viewModelScope.launch {
            delete(polling.id)
                .onFailure { handleFailure(it) }
                .onSuccess { updateData() }
        }
    }

    private fun finisPolling(polling: Polling) {
        viewModelScope.launch {
            finish(polling.id)
                .onFailure { handleFailure(it) }
                .onSuccess { updateData() }
        }
    }

    private fun restartPolling(polling: Polling) {
        viewModelScope.launch {
            restart(polling.id)
                .onFailure { handleFailure(it) }
                .onSuccess { updateData() }
        }
    }

    /**
     * Unlike its private siblings, this is internal, so code in the module can start a poll
     * without going through executeAction.
     */
    internal fun startPolling(polling: Polling) {
        viewModelScope.launch {
            start(polling.id)
                .onFailure { handleFailure(it) }
                .onSuccess { updateData() }
        }
    }
}
