/*
 * Backs a sign-in screen: login and password are Compose state, and each is revalidated as it
 * changes into an error-message flow where an empty string means valid. The two flows combine into
 * a readiness flag that signIn checks before calling the sign-in use case. Construction also loads
 * the OAuth service list once, and failures from either call go to handleFailure.
 */
package com.cyvalor.features.launch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.OauthWeb
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase
import com.cyvalor.core.domain.usecase.auth.SignInUseCase
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase
import com.cyvalor.core.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignInViewModel @Inject constructor(
  private val resources: ResourcesProvider,
  private val signInUseCase: SignInUseCase,
  private val getOauthServicesUseCase: GetOauthServicesUseCase,
  private val validateLoginUseCase: ValidateLoginUseCase,
  private val validatePasswordUseCase: ValidatePasswordUseCase
) : BaseViewModel() {

  var login: String by mutableStateOf("")

  /**
   * snapshotFlow emits each new login value, and mapLatest drops an unfinished validation when a
   * newer value arrives. A failure becomes its message text, or "null" if it has none. The
   * upstream stays active for five seconds after the last collector leaves.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val loginHasError = snapshotFlow { login }
    .mapLatest { validateLoginUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
    .distinctUntilChanged()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

  var password: String by mutableStateOf("")

  /**
   * Same pipeline as loginHasError, driven by password.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val passwordHasError = snapshotFlow { password }
    .mapLatest { validatePasswordUseCase(it).fold(onSuccess = { "" }, onFailure = { e -> e.message.toString() }) }
    .distinctUntilChanged()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

  // True only while neither field reports a validation error
  private val allFieldsFilledCorrectly = combine(
    loginHasError,
    passwordHasError
  ) { values -> values.all(String::isEmpty) }
    .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  var signedIn by mutableStateOf(false)
    private set

  var oauthServices by mutableStateOf(emptyList<OauthWeb>())
    private set

  var signInInProgress by mutableStateOf(false)
    private set

  init {
    getAuthServices()
  }

  fun signIn() {
    // The flag starts false, but once combine runs, the two initial empty error strings count as
    // valid until validation results replace them.
    if (!allFieldsFilledCorrectly.value) {
      handleFailure(Failure.MessageFailure(resources.getString(R.string.fill_all_fields)))
      return
    }
    viewModelScope.launch {
      signInInProgress = true
      // signInInProgress brackets the suspending call so the screen can show progress, and
      // signedIn becomes true only on a successful result.
      signInUseCase(login, password).onFailure(::handleFailure)
        .onSuccess { signedIn = true }
      signInInProgress = false
    }
  }

  private fun getAuthServices() {
    viewModelScope.launch {
      // On failure, oauthServices keeps its empty initial list.
      getOauthServicesUseCase().onFailure(::handleFailure)
        .onSuccess { oauthServices = it }
    }
  }
}
