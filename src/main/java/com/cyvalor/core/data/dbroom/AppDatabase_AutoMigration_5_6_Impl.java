/*
 * Room migration from schema version 5 to 6 whose migrate step runs no SQL of its own. It only
 * runs the post-migrate hook of the AutoMigration5to6 spec on the open database.
 */
package com.cyvalor.core.data.dbroom;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyvalor.core.data.dbroom.migrations.AutoMigration5to6;

// Schema version: 6
class AppDatabase_AutoMigration_5_6_Impl extends Migration {
    
    private final AutoMigrationSpec callback = new AutoMigration5to6();
    
    public AppDatabase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        callback.onPostMigrate(database);
    }
}
