/*
 * Collects the typing users flow into the view model through a TypingUsersCollector. The call
 * suspends until the flow completes.
 */
package com.cyvalor.features.im.chats.chat

import kotlinx.coroutines.flow.Flow

private class TypingUsersObserver (
    private val typingUsersFlow: Flow<List<String>>,
    private val model: ChatCommonViewModel
) {

    suspend operator fun invoke() {
        typingUsersFlow.collect(TypingUsersCollector(model))
    }
}
