package modules;

import android.content.Context;

/**
 * The app-update component's context module (Play Core's internals, which Hilt_MainFragment builds
 * inline): the context that the component's update manager is made for.
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind, int flags) {
        this.context = context;
        this.kind = kind;
    }
}
