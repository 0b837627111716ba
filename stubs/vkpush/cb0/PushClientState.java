/*
 * Stand-in for the VK push SDK's client state (no registry serves it): set by the client's init,
 * which also makes the Sdk instance.
 */
package cb0;

import android.content.Context;
import app.diagnostics.Sdk;

public final class PushClientState {
    public static volatile boolean initialized;

    private PushClientState() {
    }

    public static synchronized void init(Context context) {
        Sdk.instance = new Sdk(context.getApplicationContext());
        initialized = true;
    }
}
