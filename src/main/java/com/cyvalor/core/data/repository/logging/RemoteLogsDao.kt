/*
 * Room access to the remote_logs table; every read and delete orders by date ascending, so the
 * oldest records are returned or removed first.
 */
package com.cyvalor.core.data.repository.logging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RemoteLogsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(remoteLog: RemoteLogsDbEntity)

    @Query("SELECT * FROM remote_logs ORDER BY date ASC LIMIT :count")
    fun getLogs(count: Int): List<RemoteLogsDbEntity>

    @Query("SELECT COUNT(*) FROM remote_logs")
    fun getLogsCount(): Long

    /**
     * Removes the oldest count rows, picked by their date values.
     */
    @Query("DELETE FROM remote_logs WHERE date IN (SELECT date FROM remote_logs ORDER BY date ASC LIMIT :count)")
    fun deleteOldLogs(count: Int)
}
