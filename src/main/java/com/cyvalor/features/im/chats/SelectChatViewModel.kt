/*
 * Loads recent chats once, at creation, into an observable field that starts as an empty list; a
 * failed load goes to the inherited failure handler instead.
 */
package com.cyvalor.features.im.chats

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectChatViewModel @Inject constructor(
    getRecentChatsUseCase: GetRecentChatsUseCase,
) : BaseViewModel() {

    val recentChats = LiveDataField<List<SimpleRecentChat>>(emptyList())

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            getRecentChatsUseCase().run {
                exceptionOrNull()?.let(::handleFailure)
                getOrNull()?.let(recentChats::setValue)
            }
        }
    }
}
