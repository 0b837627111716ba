package app.fingerprint;

import android.content.Context;

/**
 * Holds one Context as given; kind names the role it is held for (4: the context in which an
 * encrypted preferences file and its master key are made).
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
