/*
 * Declares one suspending profile edit that takes a first and last name.
 */
package com.cyvalor.core.domain.repository

interface UserRepository {

    suspend fun editProfile(firstName: String, lastName: String): Result<Unit>
}
