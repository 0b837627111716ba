package appcontext;

import android.content.Context;

import app.fingerprint.AppContextHolder;

/**
 * The application context module of the app's wiring: the context that its bindings are built
 * from. The application module is one; a push message source gets one of its own.
 */
public class ContextModule extends AppContextHolder {
    public ContextModule(Context context) {
        super(context, 0);
    }
}
