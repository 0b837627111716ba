/*
 * Supplies Room's open helper with the signs table's create, drop, validate and open steps.
 * createAllTables builds the table for a new database, onValidateSchema compares the table on disk
 * with the expected column set, and onOpen passes the opened database to the KeysDatabase it was
 * built with. The columns expected in validation must match the CREATE statement and the
 * migration's added column exactly, or an existing file fails validation.
 */
package keys;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase;

/**
 * A database's schema steps for Room's open helper, picked by classId: 0 is KeysDatabase's signs
 * table (a signing key's id and the owner's names, id and company).
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int classId;

    public OpenHelperCallback(RoomDatabase database, int version, int classId) {
        super(version);
        this.database = database;
        this.classId = classId;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the statement run on a file that already has the table; owner_company
        // gets the same empty default that the migration gives older rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `signs` (`id` INTEGER NOT NULL, `owner_first_name` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `owner_middle_name` TEXT NOT NULL, `owner_last_name` TEXT NOT NULL, `owner_company` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `signs`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** After a migration: the signs table must have the columns that a new file gets. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, the type, not-null, the position in the primary key (1 for
        // id, 0 for the rest) and the default value; only owner_company has a default, the SQL
        // text ''.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("owner_first_name", new TableInfo.Column("owner_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("owner_middle_name", new TableInfo.Column("owner_middle_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("owner_last_name", new TableInfo.Column("owner_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("owner_company", new TableInfo.Column("owner_company", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("signs", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "signs");
        // On a mismatch, the message shows both table shapes, so the differing column can be seen.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "signs(app.sign.keys.SignKeyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The cast requires that the database passed in is a KeysDatabase.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((KeysDatabase) database).onOpened(db);
    }
}
