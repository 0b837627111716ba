package flags;

import android.content.Context;

/** Whether a fragment keeps its component context after detach (the getContext fix disabled): q5.m_2.h0. */
public final class ContextFlags {
    private ContextFlags() {
    }

    public static boolean isFallbackContextEnabled(Context context) {
        return q5.m_2.h0(context);
    }
}
