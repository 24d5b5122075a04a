package com.cyvalor.features.legacy83

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase
import com.cyvalor.core.presentation.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Behind Legacy83DrawerActivity: connects XMPP, which carries the calls on a server without the
 * messenger, and signs out.
 */
class Legacy83ViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val getJaxmppUseCase: GetJaxmppUseCase,
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            getJaxmppUseCase().onFailure(::handleFailure)
        }
    }

    /**
     * LogoutUseCase signs out and leaves for the launcher.
     */
    fun logout() {
        viewModelScope.launch {
            logoutUseCase().onFailure(::handleFailure)
        }
    }
}
