/*
 * Pairs a SharedPreferences instance with a set of keys; the constructor rejects a null prefs but
 * does not check keys.
 */
package app.storage3;

import app.support.AppUtilsKt;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsSnapshot {
    public final Set keys;
    public final SharedPreferences prefs;

    public PrefsSnapshot(SharedPreferences prefs, Set keys) {
        AppUtilsKt.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
