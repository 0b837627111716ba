/*
 * Holds the Context that the details state builder uses to load strings and format file sizes; a
 * null context is rejected at construction.
 */
package app.statements.details;


import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StatementDetailsResources {
    public final Context context;

    public StatementDetailsResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
