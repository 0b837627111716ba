package c1;

import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core's NotificationManagerCompat under its short name: b is the platform
 * NotificationManager of the given context.
 */
public final class o0_2 {
    public final Context a;
    public final NotificationManager b;

    public o0_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
