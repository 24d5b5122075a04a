/*
 * Read-only view of the recovery screen's state; the email validation message arrives as a flow,
 * and the other values are plain properties.
 */
package com.cyvalor.features.launch.password_recovery

import androidx.compose.runtime.Stable

import kotlin.time.Duration

import kotlinx.coroutines.flow.StateFlow

@Stable
interface PasswordRecoveryUiState {
    val emailHasError: StateFlow<String>
    val email: String
    val emailShouldShowError: Boolean
    val sendTimeout: Duration
    val passwordResetInProgress: Boolean
    val passwordResetSuccess: Boolean
}
