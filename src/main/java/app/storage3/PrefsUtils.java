/*
 * Deletes the named SharedPreferences file through Context.deleteSharedPreferences after
 * null-checking both arguments, returning that call's success flag.
 */
package app.storage3;

import app.support.AppUtilsKt;

import android.content.Context;

public abstract class PrefsUtils {
    public static final boolean deletePreferences(Context context, String name) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        AppUtilsKt.checkNotNullParameter(name, "name");
        return context.deleteSharedPreferences(name);
    }
}
