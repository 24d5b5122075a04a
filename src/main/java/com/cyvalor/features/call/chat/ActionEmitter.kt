/*
 * Emits one fixed ChatUiAction into the given shared flow each time the instance is called.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.MutableSharedFlow

internal class ActionEmitter(private val flow: MutableSharedFlow<ChatUiAction>, private val action: ChatUiAction) {

    suspend operator fun invoke() {
        flow.emit(action)
    }
}
