/*
 * Declares one suspending lookup that returns phone contacts for a query string.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.PhoneContact

interface PhoneContactsRepository {

    suspend fun getPhoneContacts(query: String): Result<List<PhoneContact>>
}
