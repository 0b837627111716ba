/*
 * Holds the Context given at construction, checked for null, and serves it as a ContextSource.
 */
package ui.cardinput;

import app.support.AppUtilsKt;

import android.content.Context;

public final class ContextProvider implements ContextSource {

    public final Context context;

    public ContextProvider(Context context) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
