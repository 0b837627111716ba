// Stand-in for Firebase Analytics' log-event task (an outside SDK that no registry here serves),
// under the short name that the app's Firebase tracker builds.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs one event (origin, name, parameters) on the measurement client when run. */
public final class q1_2 implements Runnable {
    private final e1_2 client;
    private final String name;
    private final Bundle params;

    public q1_2(e1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
