package com.cyvalor.core.extension

import androidx.room.RoomDatabase

suspend fun <T, D : RoomDatabase> D.runInTransactionSuspend(block: suspend D.() -> T): Result<T> {
    beginTransaction()
    return try {
        val result = block.invoke(this)
        setTransactionSuccessful()
        Result.success(result)
    } catch (e: Exception) {
        Result.failure(e)
    } finally {
        // Always runs; unless setTransactionSuccessful was reached first, every write made in
        // block is rolled back.
        endTransaction()
    }
}
