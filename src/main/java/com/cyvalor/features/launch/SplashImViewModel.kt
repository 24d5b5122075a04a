/*
 * Drives the splash screen's startup sequence. A licence-agreement check runs first and either
 * shows the agreement or moves straight on to the update check. Each update outcome is written to
 * both uiState and the update LiveData, so observers of either one see the same result.
 */
package com.cyvalor.features.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.update.InAppUpdate
import com.cyvalor.core.domain.model.update.InAppUpdateNone
import com.cyvalor.core.domain.usecase.licence.ApplyLicenceAgreementUseCase
import com.cyvalor.core.domain.usecase.licence.CheckLicenceAgreementUseCase
import com.cyvalor.core.domain.usecase.update.CheckForUpdateUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashImViewModel @Inject constructor(
    private val checkLicenceAgreement: CheckLicenceAgreementUseCase,
    private val applyLicenceAgreement: ApplyLicenceAgreementUseCase,
    private val checkForUpdateUseCase: CheckForUpdateUseCase,
) : BaseViewModel() {

    /**
     * Stays in Wait until the licence check reports back.
     */
    private val _uiState = MutableStateFlow<SplashImUiState>(SplashImUiState.Wait())
    val uiState: StateFlow<SplashImUiState>
        get() = _uiState.asStateFlow()

    /**
     * This is null until an update check finishes; nothing here sets it back to null later.
     */
    private val _update = MutableLiveData<InAppUpdate?>(null)
    val update: LiveData<InAppUpdate?> = _update

    /**
     * The licence check starts as soon as the view model is created, before any screen observes it.
     * An agreement not yet accepted holds the splash in the Agreement state, and the update check
     * waits for the acceptance; otherwise the update check follows at once.
     */
    init {
        viewModelScope.launch {
            checkLicenceAgreement()
                .onSuccess { agreement ->
                    if (agreement != null) _uiState.value = SplashImUiState.Agreement(agreement.htmlString)
                    else checkForUpdate()
                }
                .onFailure(::handleFailure)
        }
    }

    /**
     * This only records the acceptance and leaves uiState unchanged. The caller has to call
     * checkForUpdate afterwards to move the splash out of the Agreement state.
     */
    fun applyLicence() {
        viewModelScope.launch {
            applyLicenceAgreement()
        }
    }

    fun checkForUpdate() {
        viewModelScope.launch {
            val updateResult = checkForUpdateUseCase()
            // When the check succeeds, its InAppUpdate goes unchanged into both uiState and
            // update.
            if (updateResult.isSuccess) {
                val update = updateResult.getOrThrow()
                _uiState.value = SplashImUiState.Update(update)
                _update.value = update
            }
            // A failed check is reported as InAppUpdateNone rather than an error, so the splash
            // still leaves its waiting state.
            if (updateResult.exceptionOrNull() != null) {
                _uiState.value = SplashImUiState.Update(InAppUpdateNone)
                _update.value = InAppUpdateNone
            }
        }
    }

}
