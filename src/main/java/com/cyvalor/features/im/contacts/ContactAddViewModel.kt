/*
 * Runs user searches and contact-add requests in the view model's coroutine scope and publishes
 * the results to observers. searchUsers sets the progress flag on, pushes any users it finds into
 * users, and then sets the flag off. addContact reports success only through the optional
 * contactAddInteractor callback. Both methods send failures to handleFailure from the base class.
 */
package com.cyvalor.features.im.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactAddViewModel @Inject constructor(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val contactAddUseCase: ContactAddUseCase
) : BaseViewModel() {

    val users = LiveDataField<List<ContactUser>>()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    /**
     * This stays null until a caller assigns it, and while it is null a successful add triggers no
     * callback.
     */
    var contactAddInteractor: ContactAddInteractor? = null

    fun addContact(login: String, name: String) {
        viewModelScope.launch {
            contactAddUseCase(login, name)
                .onFailure {
                    handleFailure(it)
                }.onSuccess {
                    contactAddInteractor?.contactRequestSent(it.name)
                }
        }
    }

    fun searchUsers(nameQuery: String) {
        viewModelScope.launch {
            // Progress is turned off after whichever branch runs, so a failed search still hides
            // it.
            showProgress()
            searchUsersUseCase(nameQuery)
                .onFailure {
                    handleFailure(it)
                }.onSuccess {
                    // This runs only on success, so a failed search leaves the previously shown
                    // list unchanged.
                    users.setValue(it)
                }
            hideProgress()
        }
    }

    private fun hideProgress() {
        _showProgress.value = false
    }

    private fun showProgress() {
        _showProgress.value = true
    }
}
