/*
 * Declares suspending sign-in, sign-up, session and password operations, each returning its
 * outcome inside a Result so failures can come back as values.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.UserInfo

interface AuthRepository {

    /**
     * Succeeds with a String, as do signInOauth and signUpOauth, while plain signUp yields only
     * Unit.
     */
    suspend fun signIn(login: String, password: String): Result<String>

    suspend fun signInOauth(
        code: String,
        type: String
    ): Result<String>

    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<Unit>

    suspend fun signUpOauth(
        token: String,
        firstName: String,
        lastName: String,
        type: String
    ): Result<String>

    suspend fun currentUser(): Result<UserInfo>

    suspend fun isSignedIn(): Result<Boolean>

    suspend fun logout(): Result<Unit>

    suspend fun resetPassword(email: String): Result<Unit>

    /**
     * Succeeds with an Int rather than Unit.
     */
    suspend fun sendSignupConfirmation(login: String): Result<Int>
}
