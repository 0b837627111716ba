package ru.selvotec.feature_documents_impl.documents.data.room

import keys.SignKeyDao

import w2.v_2

abstract class KeysDatabase : v_2() {

    /**
     * Abstract, so the concrete database class supplies the SignKeyDao instance.
     */
    abstract fun signKeyDao(): SignKeyDao
}
