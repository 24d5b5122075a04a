/*
 * Drives the password recovery screen: uiAction takes screen events, writes Compose snapshot state
 * held in an inner state object, and starts the reset request. The typed email feeds both the
 * validation flow and the reset call. A reset runs in viewModelScope, with the in-progress flag
 * set around the use case call and the success flag set from its result. A too-many-requests
 * failure starts a countdown that publishes the remaining wait into sendTimeout.
 */
package com.cyvalor.features.launch.password_recovery

import android.os.CountDownTimer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope

import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase
import com.cyvalor.core.presentation.BaseViewModel

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PasswordRecoveryViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
) : BaseViewModel() {

    /**
     * Writes go through mutableStateOf so Compose recomposes; outside code sees it only through
     * the read-only state property.
     */
    inner class PasswordRecoveryMutableUiState : PasswordRecoveryUiState {
        override var email by mutableStateOf("")
        override var emailShouldShowError by mutableStateOf(false)
        // Validation error message for the current email, empty when the email is valid
        override val emailHasError = snapshotFlow { email }
            .mapLatest { validateEmailUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
        /**
         * Zero when no wait is pending; otherwise the time left before another request may be
         * sent.
         */
        override var sendTimeout by mutableStateOf(0.seconds)
        override var passwordResetInProgress by mutableStateOf(false)
        override var passwordResetSuccess by mutableStateOf(false)
    }

    private val _uiState = PasswordRecoveryMutableUiState()
    private var requestTimeoutCountDown: CountDownTimer? = null

    private fun startRequestTimeoutCountDown(timeout: Duration) {
        // Cancelling an earlier timer keeps only one countdown writing sendTimeout.
        requestTimeoutCountDown?.cancel()
        val millis = timeout.inWholeMilliseconds
        // Ticks every 1000 ms, so a 30-second timeout gives sendTimeout of about 30 s, 29 s and so
        // on, until onFinish sets it to zero.
        requestTimeoutCountDown = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.sendTimeout = millisUntilFinished.milliseconds
            }

            override fun onFinish() {
                _uiState.sendTimeout = 0.seconds
                requestTimeoutCountDown = null
            }

        }
            .apply { start() }
    }

    override fun onCleared() {
        // Stops the timer so it no longer writes state after the view model is cleared.
        requestTimeoutCountDown?.cancel()
        requestTimeoutCountDown = null
        super.onCleared()
    }

    val state: PasswordRecoveryUiState get() = _uiState

    fun uiAction(event: PasswordRecoveryUiEvent) {
        when (event) {
            is PasswordRecoveryUiEvent.EmailChanged -> {
                _uiState.email = event.value
                // Errors stay hidden until the first edit and stay enabled after that.
                _uiState.emailShouldShowError = true
            }

            PasswordRecoveryUiEvent.ResetPassword -> resetPassword()
        }
    }

    private fun resetPassword() {
        viewModelScope.launch {
            _uiState.passwordResetInProgress = true
            val result = resetPasswordUseCase(_uiState.email)
            result.exceptionOrNull()?.let { thr ->
                val errorText =
                    if (thr is Failure.TooManyRequestsException) {
                        startRequestTimeoutCountDown(thr.timeout)
                        // The same whole-second count chooses the plural form and fills the
                        // message, so a 60-second timeout gives the count 60.
                        val sec = thr.timeout.inWholeSeconds.toInt()
                        resources.getQuantityString(R.plurals.request_repeat_error, sec, sec)
                    } else thr.message.toString()

                handleFailure(Failure.MessageFailure(errorText))
                _uiState.passwordResetSuccess = false
            }
            if (result.isSuccess) {
                _uiState.passwordResetSuccess = true
            }
            // Cleared after both outcomes, because it runs after the failure and success branches.
            _uiState.passwordResetInProgress = false
        }
    }
}
