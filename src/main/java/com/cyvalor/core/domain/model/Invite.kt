/*
 * Pairs the inviter's login with the invited room's id.
 */
package com.cyvalor.core.domain.model

data class Invite(
    val inviterLogin: String,
    val roomId: String,
)
