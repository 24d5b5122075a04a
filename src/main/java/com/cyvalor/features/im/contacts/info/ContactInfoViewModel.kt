/*
 * Loads one contact's details by login and follows that contact's status, exposing both as
 * observable fields for the screen. Each getUserInfo call launches a one-shot lookup that fills
 * selectedUser and a separate long-running collection that pushes every status into contactStatus.
 * Failures from either go to handleFailure. setFavorite forwards a star toggle to its use case.
 */
package com.cyvalor.features.im.contacts.info

import androidx.lifecycle.viewModelScope

import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactInfoViewModel @Inject constructor(
    private val starContactUseCase: StarContactUseCase,
    private val getContactInfo: GetContactByLoginUseCase,
    private val subscribeContactStatusUseCase: SubscribeContactStatusUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "ContactInfoViewModel"
    }

    val contactStatus = LiveDataField<ContactStatus>()
    val selectedUser = LiveDataField<ContactUserFull>()

    private fun handleUserInfo(contactUserFull: ContactUserFull) {
        EventsProducer.d(TAG, "handleUserInfo ${contactUserFull.email}")
        selectedUser.setValue(contactUserFull)
    }

    private var updateStatusJob: Job? =null
    /**
     * The lookup and the status subscription run as independent coroutines, so selectedUser and
     * contactStatus may update in either order.
     */
    fun getUserInfo(userLogin: String){
        viewModelScope.launch {
            EventsProducer.d(TAG, "getUserInfo $userLogin")
            getContactInfo(userLogin)
                .onSuccess { userFull ->
                    handleUserInfo(userFull)
                }
                .onFailure {
                    handleFailure(it)
                }
        }
        // Only one status subscription is kept alive at a time
        updateStatusJob?.cancel()
        updateStatusJob = viewModelScope.launch {
            subscribeContactStatusUseCase(userLogin)
                .onFailure {
                    handleFailure(it)
                }.getOrNull()
                ?.collect{
                    contactStatus.setValue(it)
                }
        }
    }

    /**
     * The use case result is not inspected, so a failed star change is not reported here.
     */
    fun setFavorite(login: String, starred: Boolean) {
        viewModelScope.launch {
            starContactUseCase(login, starred)
        }
    }
}
