package c1;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

/**
 * androidx.core's NotificationChannelCompat under its short name: the settings of one channel
 * before it is registered (id, name, importance, sound and its audio attributes).
 */
public final class q_2 {
    public final String a;
    public CharSequence b;
    public int c;
    public Uri d = Settings.System.DEFAULT_NOTIFICATION_URI;
    public AudioAttributes e = Notification.AUDIO_ATTRIBUTES_DEFAULT;

    public q_2(String id, int importance) {
        this.a = id;
        this.c = importance;
    }
}
