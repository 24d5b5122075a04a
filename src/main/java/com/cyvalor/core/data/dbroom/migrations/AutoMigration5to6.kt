/*
 * Runs after Room's 5-to-6 schema change and clears recent calls and their remote keys, so both
 * tables start empty.
 */
package com.cyvalor.core.data.dbroom.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoMigration5to6 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // удалить данные
        db.beginTransaction()
        // Both deletes share one transaction, so if either throws, both are rolled back.
        try {
            db.execSQL("DELETE FROM recent_calls")
            db.execSQL("DELETE FROM recent_calls_remote_keys")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
