/*
 * Room entity for one row of the recent_calls table: a call id, a user login, a date and three
 * call flags.
 */
package com.cyvalor.core.data.repository.recent_calls.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "recent_calls")
data class RecentCallDs(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val callId: String,
    val userLogin: String,
    val date: Date,
    val isIncoming: Boolean,
    val isVideoCall: Boolean,
    val isSuccessful: Boolean
)
