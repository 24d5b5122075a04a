/*
 * Drives the OAuth sign-up form: it holds the login, first and last name as Compose state, checks
 * each name as it changes, and sends the sign-up request. Each name is turned into a flow of error
 * text and the two flows are merged into one pass/fail flag that gates `signUpOauth`.
 * `setArguments` must run first, because it fills the token and type that the request needs.
 */
package com.cyvalor.features.launch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class SignUpOauthViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val signUpOauthUseCase: SignUpOauthUseCase,
    private val validateFirstNameUseCase: ValidateFirstNameUseCase,
    private val validateLastNameUseCase: ValidateLastNameUseCase,
) : BaseViewModel() {

    /**
     * Only `setArguments` writes this value; the screen can read it but not edit it.
     */
    var login: String by mutableStateOf("")
        private set

    var firstName: String by mutableStateOf("")

    // Empty string means the value is valid, otherwise it holds the error text
    val firstNameHasError: StateFlow<String> =
        snapshotFlow { firstName }
            .mapLatest { text ->
                validateFirstNameUseCase(text)
                    .exceptionOrNull()
                    .run {
                        if (this == null) "" else message.toString()
                    }
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var lastName: String by mutableStateOf("")
    /**
     * Works like `firstNameHasError`, but applies the last-name validator to `lastName`.
     */
    val lastNameHasError: StateFlow<String> =
        snapshotFlow { lastName }
            .mapLatest { text ->
                validateLastNameUseCase(text)
                    .exceptionOrNull()
                    .run {
                        if (this == null) "" else message.toString()
                    }
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * `Eagerly` keeps both error flows collected, so `.value` is current whenever `signUpOauth`
     * reads it. Because both error flows start at "", this flag can read true before either
     * validator has run.
     */
    private val allFieldsFilledCorrectly =
        combine(firstNameHasError, lastNameHasError) { firstNameError, lastNameError ->
            firstNameError.isEmpty()
                    && lastNameError.isEmpty()
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reading this before `setArguments` runs throws `UninitializedPropertyAccessException`, for
     * example when `signUpOauth` launches its request.
     */
    private lateinit var token: String

    private lateinit var type: String

    var signUpInProgress by mutableStateOf(false)
        private set

    var signedUp by mutableStateOf(false)
        private set

    fun setArguments(args: SignUpOauthFragmentArgs) {
        login = args.login
        firstName = args.firstName
        lastName = args.lastName
        token = args.token
        type = args.type
    }

    fun signUpOauth() {
        // If a name is invalid, no request is made and a generic "fill all fields" message goes to
        // `handleFailure` instead.
        if (allFieldsFilledCorrectly.value.not()) {
            handleFailure(
                Failure.MessageFailure(resources.getString(R.string.fill_all_fields))
            )
        } else {
            viewModelScope.launch {
                signUpInProgress = true
                signUpOauthUseCase(token, firstName, lastName, type)
                    .onFailure(::handleFailure)
                    .onSuccess {
                        signedUp = true
                    }
                // Cleared after either outcome, so the progress state never stays stuck after a
                // failure.
                signUpInProgress = false
            }
        }
    }
}
