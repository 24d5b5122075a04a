/*
 * Holds a user's login, names and email as immutable strings.
 */
package com.cyvalor.core.domain.model

@Deprecated("Use normal user model")
data class UserInfo(
    val login: String,
    val username: String,
    val firstname: String,
    val lastname: String,
    val email: String
)
