/*
 * Accepts a Room auto-migration spec and a database and does nothing with either, since the method
 * body is empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {
    public static void applyAutoMigration(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase database) {
    }
}
