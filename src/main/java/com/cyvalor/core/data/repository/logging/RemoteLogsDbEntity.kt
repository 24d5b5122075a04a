/*
 * Room table row for one remote log entry, keyed by its Date, so each stored entry needs a
 * distinct timestamp.
 */
package com.cyvalor.core.data.repository.logging

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity("remote_logs")
data class RemoteLogsDbEntity(
    val tag: String,
    val message: String,
    @PrimaryKey val date: Date,
    val logLevel: Int
)
