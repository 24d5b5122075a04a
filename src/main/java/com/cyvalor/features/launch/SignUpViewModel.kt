/*
 * Backs a sign-up form. Each text field is Compose state, and snapshotFlow turns its changes into
 * a validation-error StateFlow that holds an empty string when the value passes. The four error
 * flows and the password-confirmation check are combined into one eager flag. signUp reads that
 * flag before it calls the sign-up use case. Success sets signedUp, a failure goes to
 * handleFailure, and signUpInProgress stays true while the call runs.
 */
package com.cyvalor.features.launch

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val signUpUseCase: SignUpUseCase,
    private val validateLoginUseCase: ValidateLoginUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val validateFirstNameUseCase: ValidateFirstNameUseCase,
    private val validateLastNameUseCase: ValidateLastNameUseCase
) : BaseViewModel() {

    var login by mutableStateOf("")

    // Empty string when valid, otherwise the validation error message
    val loginHasError: StateFlow<String> = snapshotFlow { login }
        .mapLatest { validateLoginUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var firstName by mutableStateOf("")

    val firstNameHasError: StateFlow<String> = snapshotFlow { firstName }
        .mapLatest { validateFirstNameUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var lastName by mutableStateOf("")

    val lastNameHasError: StateFlow<String> = snapshotFlow { lastName }
        .mapLatest { validateLastNameUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var password by mutableStateOf("")

    val passwordHasError: StateFlow<String> = snapshotFlow { password }
        .mapLatest { validatePasswordUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var passwordIsVisible by mutableStateOf(false)

    var passwordConfirmation by mutableStateOf("")

    /**
     * While the password is shown, no confirmation is required. For example, with password "abc"
     * and confirmation "" this gives the error text when hidden and "" when visible.
     */
    val passwordConfirmationHasError by derivedStateOf {
        if (passwordIsVisible || password == passwordConfirmation) ""
        else resources.getString(R.string.password_confirmation_error)
    }

    /**
     * This collects eagerly in viewModelScope, so the five upstream flows stay subscribed for the
     * ViewModel's whole life, whatever the UI collects. The flag is true only when every error
     * string is empty.
     */
    private val allFieldsFilledCorrectly = combine(
        loginHasError,
        firstNameHasError,
        lastNameHasError,
        passwordHasError,
        snapshotFlow { passwordConfirmationHasError }
    ) { errorsIsEmpty ->
        errorsIsEmpty.all { it.isEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    var signUpInProgress by mutableStateOf(false)
        private set

    var signedUp by mutableStateOf(false)
        private set

    fun signUp() {
        // Uses the flag's cached latest value rather than validating again, so the fields are
        // judged on the most recent results the flows have emitted.
        if (!allFieldsFilledCorrectly.value) {
            handleFailure(Failure.MessageFailure(resources.getString(R.string.fill_all_fields)))
            return
        }
        viewModelScope.launch {
            signUpInProgress = true

            signUpUseCase(firstName, lastName, login, password).fold(
                onSuccess = { signedUp = true },
                onFailure = this@SignUpViewModel::handleFailure
            )

            // Reset after either outcome of fold, so the progress state ends once the use case
            // returns.
            signUpInProgress = false
        }
    }
}
