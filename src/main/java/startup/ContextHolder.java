/*
 * Keeps a Context and an initially null cache; construction resets the static flags fc0.a_2.c and
 * d to false.
 */
package startup;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public sa.i_2 cache;

    public ContextHolder(Context context) {
        this.context = context;
        fc0.a_2.d = false;
        fc0.a_2.c = false;
    }
}
