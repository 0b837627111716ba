package app.util2;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared pieces of the push notification display. */
public final class NotificationUtils {
    /** The request codes of the notifications' pending intents, one new code for each. */
    public static final AtomicInteger requestCodes = new AtomicInteger((int) android.os.SystemClock.elapsedRealtime());

    /**
     * Whether the resource can be a notification's icon: it must exist, and on Android 8.0 an
     * adaptive icon is refused, since showing one there fails.
     */
    public static boolean isValidResource(Resources resources, int id) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return true;
        }
        try {
            if (resources.getDrawable(id, null) instanceof AdaptiveIconDrawable) {
                Log.e("FirebaseMessaging", "Adaptive icons cannot be used in notifications. Ignoring icon id: " + id);
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            Log.e("FirebaseMessaging", "Couldn't find resource " + id + ", treating it as an invalid icon");
            return false;
        }
    }
}
