package ru.selvotec.feature_documents_impl.documents.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import keys.SignKeyDao

abstract class KeysDatabase : RoomDatabase() {

    /**
     * Abstract, so the concrete database class supplies the SignKeyDao instance.
     */
    abstract fun signKeyDao(): SignKeyDao

    /**
     * Room's own steps once the file is open, which the open helper's callback runs: the database
     * is kept and the invalidation tracker set up on it, then the builder's callbacks hear of it.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }
}
