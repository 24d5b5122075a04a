/*
 * Holds a meeting id and password paired together, with value equality.
 */
package com.cyvalor.core.domain.model

data class MeetingCredentials(val id: String, val password: String)
