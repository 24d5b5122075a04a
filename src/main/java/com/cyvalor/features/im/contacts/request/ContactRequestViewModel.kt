/*
 * Keeps a live list of contact requests and a progress flag for the screen, and passes accept and
 * reject actions to use cases by login. Nothing is loaded until onViewCreated runs. Each list
 * emitted by the subscribed flow replaces the LiveData value. A failure to subscribe goes to
 * handleFailure.
 */
package com.cyvalor.features.im.contacts.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactRequestViewModel @Inject constructor(
    private val subscribeContactRequestsUseCase: SubscribeContactRequestsUseCase,
    private val contactRequestApplyUseCase: ContactRequestApplyUseCase,
    private val contactRequestRejectUseCase: ContactRequestRejectUseCase
) : BaseViewModel() {

    private val _contactRequests = MutableLiveData<List<ContactRequest>>()
    val contactRequests: LiveData<List<ContactRequest>>
        get() = _contactRequests

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    private fun handleContactRequests(flow: Flow<List<ContactRequest>>) {
        // Collection runs in viewModelScope, so it stops when the view model is cleared and emits
        // on the main dispatcher, where assigning value directly is allowed.
        flow.onEach { list -> _contactRequests.value = list }.launchIn(viewModelScope)
    }

    fun onViewCreated() {
        viewModelScope.launch {
            showProgress()

            subscribeContactRequestsUseCase()
                .onSuccess(::handleContactRequests)
                .onFailure(::handleFailure)

            // Progress covers only getting the flow: it is hidden once subscribing succeeds or
            // fails, not when the first list arrives.
            hideProgress()
        }
    }

    private fun showProgress() {
        _showProgress.value = true
    }

    private fun hideProgress() {
        _showProgress.value = false
    }

    fun applySubscription(login: String) {
        viewModelScope.launch {
            // The use case result is ignored here, so success or failure is not reported back to
            // the screen.
            contactRequestApplyUseCase(userLogin = login)
        }
    }

    fun rejectSubscription(login: String) {
        viewModelScope.launch {
            contactRequestRejectUseCase(userLogin = login)
        }
    }
}
