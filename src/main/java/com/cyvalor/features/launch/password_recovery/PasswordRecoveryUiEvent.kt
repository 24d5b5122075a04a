/*
 * Inputs the password recovery screen sends to the view model's uiAction.
 */
package com.cyvalor.features.launch.password_recovery

sealed class PasswordRecoveryUiEvent {
    class EmailChanged(val value: String): PasswordRecoveryUiEvent()
    object ResetPassword: PasswordRecoveryUiEvent()
}
