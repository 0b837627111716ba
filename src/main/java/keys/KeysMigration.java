package keys;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * KeysDatabase's automatic migration from version 1 to 2 (the only one it lists): the signs
 * table gains the owner's company, empty for the keys saved before.
 */
public final class KeysMigration extends Migration {
    public final int classId;

    public KeysMigration(int classId, int variant) {
        super(1, 2);
        this.classId = classId;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `signs` ADD COLUMN `owner_company` TEXT NOT NULL DEFAULT ''");
    }
}
