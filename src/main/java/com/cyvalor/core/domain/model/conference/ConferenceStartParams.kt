/*
 * Immutable value of four strings: server, conference id, conference password and user name;
 * equality compares all four.
 */
package com.cyvalor.core.domain.model.conference

data class ConferenceStartParams(
    val server: String,
    val confId: String,
    val confPassword: String,
    val userName: String,
)
