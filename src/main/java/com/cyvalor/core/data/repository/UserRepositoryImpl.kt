/*
 * Implements UserRepository by passing profile edits straight to ApiServiceAlt and returning its
 * Result unchanged, so any failure reaches the caller inside that Result.
 */
package com.cyvalor.core.data.repository

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.domain.repository.UserRepository
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt
) : UserRepository {

    companion object {
        private const val TAG = "UserRepositoryImpl"
    }

    override suspend fun editProfile(
        firstName: String,
        lastName: String
    ): Result<Unit> {
        return apiServiceAlt.editProfile(
            firstName,
            lastName
        )
    }
}
