package contextutil;

import android.content.Context;

import q5.m_2;

/** The fragment contexts' checks under the name that Hilt_MainFragment gives them (q5.m_2). */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** Whether the fragment context's getContext fix is disabled (q5.m_2.h0). */
    public static boolean hasBaseContext(Context context) {
        return m_2.h0(context);
    }
}
