/*
 * Holds an Android Context given at construction, rejecting null, as a final field.
 */
package app.context3;

import app.support.AppUtilsKt;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
