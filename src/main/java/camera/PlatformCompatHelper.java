/*
 * Small static wrappers around newer platform calls: reading or creating notification channels
 * under two fixed ids, setting a preferred decode color space, and enabling StrictMode detection
 * of unbuffered I/O. Both created channels use importance 3, which is IMPORTANCE_DEFAULT.
 */
package camera;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public abstract class PlatformCompatHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel createDefaultChannel(String str) {
        return new NotificationChannel("ru.mail.vkpns.default_notification_channel", str, 3);
    }
}
