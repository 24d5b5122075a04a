/*
 * Resends the sign-up confirmation e-mail and runs the cooldown the server reports. resendEmail
 * calls the use case in viewModelScope; a failure goes to handleFailure, while a success starts a
 * CountDownTimer that publishes the remaining whole seconds to secondsUntilResend and 0 when it
 * finishes. onCleared cancels the timer.
 */
package com.cyvalor.features.launch

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Handles resending the sign up confirmation e-mail and the resend countdown
 */
class SignUpEmailSentViewModel @Inject constructor(
    private val resendEmailConfirmation: SendSignUpConfirmationUseCase
) : BaseViewModel() {

    /**
     * Starting at 0 means no cooldown before the first resend.
     */
    private val _secondsUntilResend = MutableLiveData(0)
    val secondsUntilResend: LiveData<Int>
        get() = _secondsUntilResend

    private var countDownTimer: CountDownTimer? = null

    private fun startCountDownTimer(seconds: Int) {
        // Cancelling first keeps only the newest timer writing to the LiveData.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 4,500 ms left publishes 4.
                _secondsUntilResend.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                _secondsUntilResend.value = 0
            }
        }.start()
    }

    fun resendEmail(login: String) {
        viewModelScope.launch {
            // On success the use case returns the number of seconds until the next resend is allowed
            val result = resendEmailConfirmation.invoke(login)
            // Failure is reported, and no timer starts.
            result.exceptionOrNull()?.let(::handleFailure)
            if (result.isSuccess) {
                startCountDownTimer(result.getOrThrow())
            }
        }
    }

    override fun onCleared() {
        // Stops the timer from posting ticks after the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
