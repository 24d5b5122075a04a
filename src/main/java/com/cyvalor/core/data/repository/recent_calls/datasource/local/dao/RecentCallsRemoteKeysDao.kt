/*
 * Holds paging keys per id: insertAll overwrites any row with the same id, and deleteAll clears
 * every key.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallRemoteKeysDbEntity

@Dao
interface RecentCallsRemoteKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(recentCalls: List<RecentCallRemoteKeysDbEntity>)

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM recent_calls_remote_keys WHERE id = :id")
    suspend fun getRemoteKeysById(id: Long): RecentCallRemoteKeysDbEntity?

    @Query("DELETE FROM recent_calls_remote_keys")
    suspend fun deleteAll()
}
