// Stand-in for Firebase Crashlytics (FirebaseCrashlytics under its short name), which this build
// does not ship: a holds the core that keeps the custom log lines.
package ua;

import ya.p_2;

public final class c_2 {
    public final p_2 a;

    public c_2(p_2 core) {
        this.a = core;
    }
}
