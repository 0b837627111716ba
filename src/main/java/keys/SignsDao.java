package keys;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sign.keys.SignKeyEntity;

/**
 * KeysDatabase's DAO of the signs table: the database it runs on and the statement that inserts
 * one signing key row (a key saved again replaces its row).
 */
public final class SignsDao implements SignKeyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SignKeyEntity> insertAdapter;

    public SignsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SignKeyEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `signs` (`id`,`owner_first_name`,`owner_id`,`owner_middle_name`,`owner_last_name`,`owner_company`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SignKeyEntity entity) {
                statement.bindLong(1, entity.keyId);
                statement.bindString(2, entity.ownerFirstName);
                statement.bindString(3, entity.ownerId);
                statement.bindString(4, entity.ownerMiddleName);
                statement.bindString(5, entity.ownerLastName);
                statement.bindString(6, entity.ownerCompany);
            }
        };
    }
}
