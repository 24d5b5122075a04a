/*
 * Room row pairing an id with its previous and next page keys, either of which may be null.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_calls_remote_keys")
data class RecentCallRemoteKeysDbEntity(
    @PrimaryKey val id: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
