/*
 * Loads contacts for a query in the view model's coroutine scope, publishing a successful result
 * through a LiveData field and sending failures to the base handler.
 */
package com.cyvalor.features.im.chats

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewChatViewModel @Inject constructor(
    private val getMyContactsUseCase: GetMyContactsUseCase
) : BaseViewModel() {
    val contacts = LiveDataField<List<ContactUser>>()

    fun getContacts(query: String) {
        // A load still running is cancelled when the view model is cleared, so no result is
        // published afterwards.
        viewModelScope.launch {
            getMyContactsUseCase(query)
                .onFailure { handleFailure(it) }
                .onSuccess { contacts.value = it }
        }
    }
}
