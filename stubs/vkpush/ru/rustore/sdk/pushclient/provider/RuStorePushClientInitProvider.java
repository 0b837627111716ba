/*
 * Stand-in for the RuStore push client's start (no registry serves the SDK): the content provider
 * that the SDK's manifest declares, which the system creates before the Application's onCreate;
 * it starts the client (PushClientState.init) from the application context, as the app's
 * provider component (FragmentLambda, kind 26) reads it. It serves no data.
 */
package ru.rustore.sdk.pushclient.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import cb0.PushClientState;

public final class RuStorePushClientInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalStateException("applicationContext must be not null");
        }
        PushClientState.init(context);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
