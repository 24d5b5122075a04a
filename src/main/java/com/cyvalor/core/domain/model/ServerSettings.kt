/*
 * Immutable value holding length minimums, update and log flags, and authentication service
 * entries.
 */
package com.cyvalor.core.domain.model

data class ServerSettings(
    val loginMinLength: Int,
    val passwordMinLength: Int,
    val appForceUpdate: Boolean,
    val saveLogs: Boolean,
    val saveLogsPeriodMin: Int,
    val authServices: List<OauthWeb>,
    val imEnabled: Boolean,
)
