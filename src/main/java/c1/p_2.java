/*
 * c makes the platform channel, and every other method hands one value straight to the matching
 * NotificationChannel setter, so callers build with c and then apply each setting; all these
 * platform calls need API 26.
 */
package c1;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * androidx.core's NotificationChannelCompat API-26 helper under its short name: builds the
 * platform channel and applies each setting to it.
 */
public final class p_2 {
    private p_2() {
    }

    public static NotificationChannel c(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void d(NotificationChannel channel, boolean lights) {
        channel.enableLights(lights);
    }

    public static void e(NotificationChannel channel, boolean vibration) {
        channel.enableVibration(vibration);
    }

    public static void p(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void q(NotificationChannel channel, String groupId) {
        channel.setGroup(groupId);
    }

    public static void r(NotificationChannel channel, int argb) {
        // argb packs alpha in the top byte, then red, green and blue.
        channel.setLightColor(argb);
    }

    public static void s(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    public static void t(NotificationChannel channel, Uri sound, AudioAttributes attributes) {
        // A null sound leaves the channel silent.
        channel.setSound(sound, attributes);
    }

    public static void u(NotificationChannel channel, long[] pattern) {
        // The pattern alternates off and on durations in milliseconds, starting with a pause.
        channel.setVibrationPattern(pattern);
    }
}
