/*
 * Base class for typed preference stores. It wraps one SharedPreferences and offers static
 * factories that build PreferenceDelegates. Each factory pairs a PreferenceFunction getter on the
 * preferences with a PreferenceFunction putter bound to one Editor created when the factory runs.
 * A delegate reuses that same Editor for every write and applies it each time.
 */
package app.preferences;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import android.content.SharedPreferences;

public abstract class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    /**
     * The default is boxed to Boolean, which kind 0's getter unboxes when it reads.
     */
    public static PreferenceDelegate booleanProperty(PreferenceStore ps, boolean value) {
        PreferenceFunction getter = new PreferenceFunction(0, ps.prefs);
        SharedPreferences prefs = ps.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        AppUtilsKt.requireNotNullNamed(edit, "edit(...)");
        return new PreferenceDelegate(Boolean.valueOf(value), null, getter, new PreferenceFunction(1, edit));
    }

    public static PreferenceDelegate intProperty(PreferenceStore ps, int value) {
        PreferenceFunction getter = new PreferenceFunction(2, ps.prefs);
        SharedPreferences prefs = ps.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        AppUtilsKt.requireNotNullNamed(edit, "edit(...)");
        return new PreferenceDelegate(Integer.valueOf(value), null, (BinaryFunction) getter, new PreferenceFunction(3, edit));
    }

    /**
     * The default is always 0L, whatever value flags has.
     */
    public static PreferenceDelegate longProperty(PreferenceStore ps, int flags) {
        PreferenceFunction getter = new PreferenceFunction(4, ps.prefs);
        SharedPreferences prefs = ps.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        AppUtilsKt.requireNotNullNamed(edit, "edit(...)");
        return new PreferenceDelegate(Long.valueOf(0L), null, (BinaryFunction) getter, new PreferenceFunction(5, edit));
    }

    /**
     * With a null default, reading a missing key returns null.
     */
    public static PreferenceDelegate stringProperty(PreferenceStore ps) {
        PreferenceFunction getter = new PreferenceFunction(6, ps.prefs);
        SharedPreferences prefs = ps.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        AppUtilsKt.requireNotNullNamed(edit, "edit(...)");
        return new PreferenceDelegate(null, null, (BinaryFunction) getter, new PreferenceFunction(7, edit));
    }

    /**
     * When bit 0 of mask is set, the supplied value is replaced by an empty string. For example,
     * mask 1 with value null gets through the null check below, while mask 0 with value null fails
     * it.
     */
    public static PreferenceDelegate stringPropertyWithDefault(PreferenceStore ps, String value, int mask) {
        if ((mask & 1) != 0) {
            value = "";
        }

        AppUtilsKt.checkNotNullParameter(value, "defaultValue");
        // Reads go through getString on the store's preferences, as stringProperty's do.
        PreferenceFunction getter = new PreferenceFunction(6, ps.prefs);
        SharedPreferences prefs = ps.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        AppUtilsKt.requireNotNullNamed(edit, "edit(...)");
        // Kind 8 is used for the putter here, while stringProperty uses kind 7.
        return new PreferenceDelegate(value, null, (BinaryFunction) getter, new PreferenceFunction(8, edit));
    }
}
