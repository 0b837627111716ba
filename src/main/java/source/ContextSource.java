package source;

import android.content.Context;

/**
 * The app's context for a screen's helpers; kind is the role that the caller gives (3: the
 * technical support screens' image loading).
 */
public class ContextSource {
    public final Context context;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
