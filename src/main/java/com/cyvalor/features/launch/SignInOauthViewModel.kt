/*
 * Runs an OAuth sign-in on the view model's coroutine scope and exposes Compose state that
 * recomposes observers: a progress flag set around the call, and a success flag.
 */
package com.cyvalor.features.launch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInOauthViewModel @Inject constructor(
    private val signInOauthUseCase: SignInOauthUseCase
) : BaseViewModel() {

    var signInInProgress: Boolean by mutableStateOf(false)
        private set
    /**
     * Only ever set to true, after a successful result.
     */
    var signedIn: Boolean by mutableStateOf(false)
        private set

    fun signInOauth(authCode: String, key: String) {
        viewModelScope.launch {
            signInInProgress = true
            signInOauthUseCase(authCode, key)
                .onFailure {
                    // Failures go to the base class's handleFailure and leave signedIn unchanged.
                    handleFailure(it)
                }
                .onSuccess {
                    signedIn = true
                }
            // Runs after either the failure or the success branch, so the progress flag clears
            // whichever way the result went.
            signInInProgress = false
        }
    }
}
