/*
 * Holds an Android Context in a final field, after AppUtilsKt.checkNotNullParameter checks it, to
 * serve as a ContextProvider.
 */
package app.context2;

import app.support.AppUtilsKt;

import android.content.Context;

import provider.ContextProvider;

public final class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
