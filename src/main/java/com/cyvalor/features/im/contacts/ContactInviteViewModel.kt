/*
 * Loads phone contacts that match a query and publishes them through an observable field as
 * Loading, then Success or Failure. A new call to getPhoneContacts cancels the load still in
 * progress. This stops an older, slower query from overwriting the result of a newer one.
 */
package com.cyvalor.features.im.contacts

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.PhoneContact
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactInviteViewModel @Inject constructor(
        private val getPhoneContactsUseCase: GetPhoneContactsUseCase
) : BaseViewModel() {

    val phoneContacts = LiveDataField<PhoneContactsState>()

    /**
     * The UI sees Loading first, then Success with the contacts returned by the use case, or
     * Failure when the use case's Result fails.
     */
    sealed class PhoneContactsState {
        object Loading : PhoneContactsState()
        class Success(val phoneContacts: List<PhoneContact>) : PhoneContactsState()
        object Failure : PhoneContactsState()
    }

    private var getPhoneContactsJob: Job? = null

    fun getPhoneContacts(query: String) {
        // Cancel any load still running before starting a new one, so only the latest query
        // reaches observers.
        getPhoneContactsJob?.cancel()
        getPhoneContactsJob =
                viewModelScope
                        .launch {
                            // Loading is published inside the coroutine, so every call resets the
                            // state, even one that cancels a previous load.
                            phoneContacts.setValue(PhoneContactsState.Loading)
                            getPhoneContactsUseCase
                                    .invoke(query)
                                    .fold(
                                            onSuccess = { phoneContacts.setValue(PhoneContactsState.Success(it)) },
                                            onFailure = { phoneContacts.setValue(PhoneContactsState.Failure) }
                                    )
                            // Drop the reference once this load has finished, so the next call has
                            // no job to cancel.
                            getPhoneContactsJob = null
                        }
    }
}
