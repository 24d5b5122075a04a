/*
 * Stores each emitted list of typing users in the view model, replacing the previous list.
 */
package com.cyvalor.features.im.chats.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TypingUsersCollector (private val model: ChatCommonViewModel): FlowCollector<List<String>> {
    override suspend fun emit(users: List<String>) {

        model.typingUsers.value = users
    }
}
