// Stand-in for Firebase Analytics' user-property task (an outside SDK that no registry here
// serves), under the short name that the app's Firebase tracker builds.
package com.google.android.gms.internal.measurement;

/** Sets one user property (origin, name, value) on the measurement client when run. */
public final class m1_2 implements Runnable {
    private final e1_2 client;
    private final String name;
    private final Object value;

    public m1_2(e1_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value == null ? null : value.toString());
    }
}
