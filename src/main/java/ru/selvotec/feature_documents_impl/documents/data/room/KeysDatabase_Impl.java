/*
 * Room database implementation for the signs table. It builds the open helper and the invalidation
 * tracker, lists one auto-migration, clears the table on request, and lazily hands out a single
 * SignsDao bound to this database.
 */
package ru.selvotec.feature_documents_impl.documents.data.room;


import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import keys.KeysMigration;
import keys.OpenHelperCallback;
import keys.SignsDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class KeysDatabase_Impl extends KeysDatabase {
    public volatile SignsDao _signsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "signs");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperCallback(this, 2, 0), "aebdaab4a4bbf8b05f87c2b71d8896fd", "884d4343b77e9e50a7fa1510ab51bf97");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = configuration.name;
        // Null check of the configured open helper factory.
        ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).getClass();
        // The cast above throws ClassCastException if another open helper factory is configured.
        // The two false flags turn off the no-backup directory and data loss on recovery.
        return new FrameworkSQLiteOpenHelper(context, name, _openCallback, false, false);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // The specs map is ignored; each call returns a new list holding one KeysMigration.
        list.add(new KeysMigration(0, 0));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means Room needs no auto-migration spec instances.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // SignsDao maps to an empty list, so it needs no type converters.
        _typeConvertersMap.put(SignsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless main-thread queries are allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `signs`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back if setTransactionSuccessful was not reached, and the
            // checkpoint still runs after a failed delete.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SignsDao signKeyDao() {
        // The DAO is created once under this database's monitor and then reused. The volatile
        // field lets later calls skip the lock.
        if (_signsDao != null) {
            return _signsDao;
        } else {
            synchronized (this) {
                if (_signsDao == null) {
                    _signsDao = new SignsDao(this);
                }
                return _signsDao;
            }
        }
    }
}
