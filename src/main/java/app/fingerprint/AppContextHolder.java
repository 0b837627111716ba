package app.fingerprint;

import android.content.Context;

/**
 * Holds the Context that the app's wiring builds from; kind names the role it is held for (0: the
 * application module, 3: the context that the activity launchers start from, 4: the context whose
 * resources an identification upload reads, 5: the context that a push token source or the header
 * interceptor reads its services from).
 */
public class AppContextHolder {
    public final Context context;
    public final int kind;

    public AppContextHolder(Context context) {
        this(context, 0);
    }

    public AppContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
