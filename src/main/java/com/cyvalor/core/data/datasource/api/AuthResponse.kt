/*
 * Holds the user identity fields returned by the token auth call.
 */
package com.cyvalor.core.data.datasource.api

data class AuthResponse (
    val login: String,
    val username: String,
    val firstname: String,
    val lastname: String,
    val email: String,
)
