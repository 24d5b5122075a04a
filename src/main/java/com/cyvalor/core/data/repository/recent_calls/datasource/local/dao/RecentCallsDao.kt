/*
 * Backs a paged list of recent calls, where replaceAll swaps the whole table's contents and
 * isEmpty reports whether any row is present.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs

@Dao
interface RecentCallsDao {

    @Query("SELECT * FROM recent_calls")
    fun getPagingRecentCalls(): PagingSource<Int, RecentCallDs>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(recentCalls: List<RecentCallDs>)

    @Query("DELETE FROM recent_calls")
    suspend fun deleteAll()

    /**
     * Runs the delete and insert as one transaction, so a failing insert rolls back the delete
     * too.
     */
    @Transaction
    suspend fun replaceAll(recentCalls: List<RecentCallDs>) {
        deleteAll()
        insertAll(recentCalls)
    }

    /**
     * Yields 0 when a row exists and 1 otherwise, which Room reads as false and true.
     */
    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM recent_calls) THEN 0 ELSE 1 END AS IsEmpty;")
    fun isEmpty(): Boolean
}
