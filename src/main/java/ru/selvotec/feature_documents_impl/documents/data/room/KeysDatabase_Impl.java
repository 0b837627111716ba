package ru.selvotec.feature_documents_impl.documents.data.room;

import app.support.a1_2;

import android.content.Context;

import b3.e_2;

import c3.h_2;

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

import w2.b_2;
import w2.k_2;
import w2.w_2;

public final class KeysDatabase_Impl extends KeysDatabase {
    public volatile SignsDao _signsDao;

    @Override
    public final k_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only the signs table is tracked. Both the shadow table map and the view map are empty.
        return new k_2(this, _shadowTablesMap, _viewTables, "signs");
    }

    @Override
    public final e_2 e(b_2 configuration) {
        w_2 _openCallback = new w_2(configuration, new OpenHelperCallback(this, 2, 0), "aebdaab4a4bbf8b05f87c2b71d8896fd", "884d4343b77e9e50a7fa1510ab51bf97");
        Context context = configuration.a;
        a1_2.h(context, "context");
        String name = configuration.b;
        // Null check of the configured open helper factory.
        ((nb.d_2) configuration.c).getClass();
        return new h_2(context, name, _openCallback, false, false);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // The same single migration is returned every time. The autoMigrationSpecs argument is
        // never read.
        list.add(new KeysMigration(0, 0));
        return list;
    }

    @Override
    public final Set h() {
        // An empty set is returned.
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap _typeConvertersMap = new HashMap();
        // SignsDao is registered with an empty list of required type converters.
        _typeConvertersMap.put(SignsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final SignsDao signsDao() {
        // Lazy double-checked creation: volatile plus the locked recheck give one SignsDao per
        // database instance, even when threads race.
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
