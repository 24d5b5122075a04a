/*
 * Room row for the recent_calls table, where an id of 0 tells Room to generate the key on insert.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "recent_calls")
data class RecentCallDbEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val callId: String,
    val userLogin: String,
    val date: Date,
    val isIncoming: Boolean,
    val isVideoCall: Boolean,
    val isSuccessful: Boolean,
)
