/*
 * Moves data out of the legacy SharedPreferences file named DalvolioPrefModel. shouldMigrate
 * reports true while that file still exists under the app's data directory. migrate copies
 * lastSeenMessageId into PrefsStore when it is present, then deletes the file. Once the file is
 * deleted, shouldMigrate returns false, so the copy does not repeat.
 */
package prefs.migration;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.SharedPreferences;

import holders.ApplicationHolder;

import java.io.File;

import migrations.PrefsMigration;

import preferences.PrefsStore;

import kotlin.reflect.KProperty;

import unnamed.TextHelpers;

public final class LegacyPrefsMigration implements PrefsMigration {
    public final SharedPreferences prefs;
    public final File legacyFile;
    public final PrefsStore store;

    public LegacyPrefsMigration(Context context, PrefsStore prefsStore, ApplicationHolder applicationHolder) {
        this.store = prefsStore;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationHolder.application.getSharedPreferences("DalvolioPrefModel", 0);
        AppUtilsKt.requireNotNullNamed(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // Built from dataDir plus the shared_prefs/<name>.xml location where Android stores the
        // preferences opened above.
        this.legacyFile = new File(TextHelpers.concat2(context.getApplicationInfo().dataDir, "/shared_prefs/DalvolioPrefModel.xml"));
    }

    @Override
    public final void migrate() {
        String string = this.prefs.getString("lastSeenMessageId", null);
        if (string != null) {
            PrefsStore prefsStore = this.store;
            prefsStore.getClass();
            // The first entry of delegatedProperties is passed as the property reference that the
            // store's setter receives alongside the value.
            KProperty propertyRef = PrefsStore.delegatedProperties[0];
            prefsStore.lastSeenMessageId.setValue(prefsStore, string, propertyRef);
        }
        this.legacyFile.delete();
    }

    @Override
    public final boolean shouldMigrate() {
        return this.legacyFile.exists();
    }
}
