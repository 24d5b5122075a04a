/*
 * Loads the user's contacts, optionally limited to one group, into users, and deletes a contact by
 * login. After a successful delete it reloads the last requested group. Failures from either call
 * go to handleFailure.
 */
package com.cyvalor.features.im.contacts

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactListViewModel @Inject constructor(
	private val getMyContactsUseCase: GetMyContactsUseCase,
	private val deleteContactUseCase: DeleteContactUseCase
) : BaseViewModel() {

	private var activeGroup: String = ""

	val users = LiveDataField<List<ContactUser>>()

	private var updateJob: Job? = null

	fun deleteContact(login: String) {
		viewModelScope.launch {
			deleteContactUseCase(login)
				.onFailure(::handleFailure)
				.onSuccess { getData(activeGroup) }
		}
	}

	fun getData(groupName: String) {
		// Cancelling the previous load stops a slower, older request from overwriting users after
		// a newer group was chosen.
		updateJob?.cancel()
		updateJob = viewModelScope.launch {
			activeGroup = groupName
			// An empty group name sends no group filter; a name such as "work" is sent as
			// listOf("work").
			getMyContactsUseCase("", if (groupName.isNotEmpty()) listOf(groupName) else emptyList())
				.onFailure(::handleFailure)
				.onSuccess { users.value = it }
			updateJob = null
		}
	}
}
