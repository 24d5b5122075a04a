/*
 * Keeps two lists for a contact picker, the fetched contacts not yet chosen and the chosen ones,
 * and moves a contact between them. search and getAll load contacts in viewModelScope and send
 * results through handleContacts, which drops anyone already chosen; failures go to handleFailure.
 */
package com.cyvalor.features.im.contacts

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectContactsViewModel @Inject constructor(
    private val getMyContactsUseCase: GetMyContactsUseCase,
) : BaseViewModel() {

    /**
     * Chosen contacts; every later fetch has these removed before it is shown.
     */
    val contactAdded = LiveDataField<MutableList<ContactUser>>(ArrayList())
    val contactsList = LiveDataField<MutableList<ContactUser>>(ArrayList())

    // Shows only the contacts that have not been added yet
    private fun handleContacts(contactsList: List<ContactUser>) {
        // subtract matches by equals and returns a set in fetched order, so duplicates collapse;
        // e.g. fetched [A, B, C] with B chosen gives [A, C].
        val e = contactsList.subtract(contactAdded.value ?: emptyList())
        this.contactsList.value = e.toMutableList()
    }

    fun addContact(contact: ContactUser) {
        contactsList.value!!.remove(contact)

        // The list was edited in place; writing it back sends the change through the field's
        // setter.
        contactsList.value = contactsList.value

        contactAdded.value!!.add(contact)
        contactAdded.value = contactAdded.value
    }

    fun removeContact(contact: ContactUser) {
        contactAdded.value!!.remove(contact)

        contactAdded.value = contactAdded.value

        // A returned contact goes to the end of the list, not to its former place.
        contactsList.value!!.add(contact)

        contactsList.value = contactsList.value
    }

    fun search(query: String) {
        // Each call starts its own coroutine, so with overlapping searches the last one to finish
        // sets the list.
        viewModelScope.launch {
            val result = getMyContactsUseCase(
                query = query
            )
            result.fold(
                onSuccess = {
                    handleContacts(it)
                },
                onFailure = {
                    handleFailure(it)
                }
            )
        }
    }

    fun getAll() {
        viewModelScope.launch {
            // No query is passed, so the use case's default applies.
            val result = getMyContactsUseCase()
            result.fold(
                onSuccess = {
                    handleContacts(it)
                },
                onFailure = {
                    handleFailure(it)
                }
            )
        }
    }
}
