/*
 * Declares contact-list operations: querying own contacts and server users, looking up one
 * contact, adding, deleting and starring contacts, observing status and incoming requests as
 * Flows, and accepting or rejecting subscriptions.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.ContactUserFull
import kotlinx.coroutines.flow.Flow

interface ContactsRepository {

    /**
     * All three parameters have defaults: an empty query, no group filter and checkSubscription
     * set to true.
     */
    suspend fun getMyContacts(query: String = "", groupsMember: List<String> = emptyList(), checkSubscription: Boolean = true): Result<List<ContactUser>>

    suspend fun getContactByLogin(userLogin: String): Result<ContactUserFull>

    suspend fun getServerUsers(query: String): Result<List<ContactUser>>

    suspend fun addContact(userLogin: String, userName: String): Result<ContactUser>

    fun getContactStatusFlow(login: String): Result<Flow<ContactStatus>>

    fun subscribeRequests(): Result<Flow<List<ContactRequest>>>

    fun deleteContact(userLogin: String): Result<Unit>

    fun starContact(userLogin: String, starred: Boolean): Result<Boolean>

    suspend fun applySubscription(userLogin: String): Result<Unit>

    fun rejectSubscription(userLogin: String): Result<Unit>
}
