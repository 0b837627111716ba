// Stand-in for Firebase Crashlytics' core (CrashlyticsCore under its short name): d is its start
// time in milliseconds, g the controller that writes its log.
package ya;

import com.google.firebase.crashlytics.internal.common.a_2;

public final class p_2 {
    public final long d = System.currentTimeMillis();
    public final a_2 g = new a_2();
}
