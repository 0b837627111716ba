package c1;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * androidx.core's NotificationManagerCompat API-26 helper under its short name.
 */
public final class j0_2 {
    private j0_2() {
    }

    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
