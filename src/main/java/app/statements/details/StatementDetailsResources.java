package app.statements.details;

import app.support.a1_2;

import android.content.Context;

/**
 * Supplies the Context used for row titles and file-size text.
 */
public final class StatementDetailsResources {
    public final Context context;

    public StatementDetailsResources(Context context) {
        a1_2.h(context, "context");
        this.context = context;
    }
}
