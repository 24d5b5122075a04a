/*
 * Loads a chat's files through the use case on the view model scope and publishes them to
 * sharedMedia for the fragment to observe.
 */
package com.cyvalor.features.im.chats

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.usecase.chats.GetChatFilesUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatFilesViewModel @Inject constructor(
    private val getChatFilesUseCase: GetChatFilesUseCase
) : BaseViewModel() {

    val sharedMedia = LiveDataField<List<ChatFile>>()

    fun getChatFiles(login: String, group: Boolean) {
        viewModelScope.launch {
            getChatFilesUseCase.invoke(login, group).run {
                // Failures go to handleFailure and leave sharedMedia unchanged; only a success
                // publishes, so getOrThrow cannot throw below.
                exceptionOrNull()?.let { handleFailure(it) }
                if (isSuccess) {
                    EventsProducer.d(TAG, "handleChatFiles ${getOrNull()}")
                    sharedMedia.value = getOrThrow()
                }
            }
        }
    }

    companion object {

        private const val TAG = "ChatFilesViewModel"
    }
}
