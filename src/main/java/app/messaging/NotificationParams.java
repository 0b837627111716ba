package app.messaging;

import android.os.Bundle;

/** The keys of a push message's data bundle. */
public final class NotificationParams {

    private NotificationParams() {
    }

    /**
     * A message is a display notification when its "gcm.n.e" flag, or the same flag under the
     * older "gcm.notification." prefix, is "1"; otherwise it carries data only.
     */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
