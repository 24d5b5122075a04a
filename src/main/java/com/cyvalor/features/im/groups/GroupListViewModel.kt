/*
 * Loads groups through the use case in a coroutine and publishes a successful result into groups,
 * which the fragment observes. A failure goes to handleFailure and leaves groups as it was.
 */
package com.cyvalor.features.im.groups

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.usecase.groups.GetGroupsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.launch

class GroupListViewModel @Inject constructor(private val getGroupsUseCase: GetGroupsUseCase) :
    BaseViewModel() {

    companion object {
        private const val TAG = "GroupListViewModel"
    }

    val groups = LiveDataField<List<VmGroup>>()

    fun fetchGroups() {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            getGroupsUseCase()
                .onFailure(::handleFailure)
                .onSuccess {
                    EventsProducer.d(TAG, "handleGroups list $it")
                    groups.value = it
                }
        }
    }
}
