package com.cyvalor.core.domain.repository

import kotlinx.coroutines.flow.StateFlow

/**
 * Declares per-address typing state as a StateFlow of strings plus a synchronous send call.
 */
interface TypingRepository {

    fun getTypingUsersFlow(address: String, isGroup: Boolean): Result<StateFlow<List<String>>>

    fun sendTyping(address: String, isGroup: Boolean, isTyping: Boolean)
}
