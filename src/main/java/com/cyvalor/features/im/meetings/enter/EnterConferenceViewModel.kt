/*
 * Loads the current user's info and the last stored conference in two separate coroutines on
 * viewModelScope when the view model is created, and publishes them through LiveDataField fields
 * for the screen to observe. A failed user lookup clears the user field and leaves an empty name,
 * while a failed stored-conference load goes to BaseViewModel's failure handling. recordConf saves
 * a join URI together with a user name, and later loads can read that entry back.
 */
package com.cyvalor.features.im.meetings.enter

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.JoinUri
import com.cyvalor.core.domain.model.StoredConferenceParams
import com.cyvalor.core.domain.model.UserInfo
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterConferenceViewModel @Inject constructor(
    private val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase,
    private val loadStoredConferenceUseCase: LoadStoredConferenceUseCase,
    private val recordStoredConferenceUseCase: RecordStoredConferenceUseCase
) : BaseViewModel() {

    private var isLoading = false

    val currentUserInfoField = LiveDataField<UserInfo>()
    val currentUserName = LiveDataField<String>()
    val storedLive = LiveDataField<StoredConferenceParams>()

    // After the fields are made: a load that ends before it suspends sets them at once.
    init {
        getCurrentUserInfo()
        loadStoredConference()
    }

    private fun handleFailureAlt(failure: Failure) {
        EventsProducer.d(TAG, "handleFailureAlt $failure")
        super.handleFailure(failure)

        isLoading = false
    }

    private fun handleNoUserInfo(failure: Throwable) {
        EventsProducer.d(TAG, "failure $failure")
        currentUserInfoField.clear()
        // The name is set to an empty string rather than cleared, so observers of the name field
        // still receive a value.
        currentUserName.value = ""
    }

    private fun handleUserInfo(userInfo: UserInfo) {
        currentUserInfoField.value = userInfo
        // The name is published separately from the full user info, so the name alone can be bound
        // without unwrapping UserInfo.
        currentUserName.value = userInfo.username
    }

    fun recordConf(joinUri: JoinUri, userName: String) {
        viewModelScope.launch {
            // The save runs as fire-and-forget: the use case's result is dropped, so a failed save
            // is never reported.
            recordStoredConferenceUseCase(StoredConferenceParams(joinUri, userName))
        }
    }

    private fun getCurrentUserInfo() {
        viewModelScope.launch {
            getCurrentUserInfoUseCase().fold(
                {
                    handleUserInfo(it)
                },
                {
                    handleNoUserInfo(it)
                }
            )
        }
    }

    private fun loadStoredConference() {
        viewModelScope.launch {
            val result = loadStoredConferenceUseCase()

            // A Result is either a failure or a success, so exactly one of the two blocks below
            // runs.
            result.takeIf {
                it.isFailure
            }?.exceptionOrNull()?.let {
                handleFailure(it)
            }

            result.takeIf {
                it.isSuccess
            }?.getOrThrow()?.let {
                storedLive.value = it
            }
        }
    }

    companion object {
        private const val TAG = "EnterConferenceViewM..."
    }
}
