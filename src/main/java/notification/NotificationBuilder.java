package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's notification builder as the push message display fills it: the title, text, intent,
 * colour, priority, visibility, count and "when" flags are set as fields, and the icon, sound,
 * ticker, time, vibration, lights and defaults straight on {@link #notification}; build hands all
 * of them to NotificationCompat.Builder.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    public boolean showWhen = true;
    private NotificationCompat.Style style;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    /** Cuts a text to the length that a notification keeps. */
    public static CharSequence limit(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        this.style = style;
        super.setStyle(style);
        return this;
    }

    @Override
    public NotificationBuilder setLargeIcon(Bitmap icon) {
        super.setLargeIcon(icon);
        return this;
    }

    @Override
    public Notification build() {
        if (style instanceof BigTextStyle) {
            ((BigTextStyle) style).bigText(((BigTextStyle) style).bigText);
        }
        Notification n = notification;
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setColor(color);
        setLocalOnly(localOnly);
        setPriority(priority);
        setVisibility(visibility);
        setNumber(number);
        setShowWhen(showWhen);
        setSmallIcon(n.icon);
        setWhen(n.when);
        setTicker(n.tickerText);
        setDeleteIntent(n.deleteIntent);
        setVibrate(n.vibrate);
        setLights(n.ledARGB, n.ledOnMS, n.ledOffMS);
        setDefaults(n.defaults);
        if (n.sound != null) {
            setSound(n.sound, n.audioStreamType == -1 ? Notification.STREAM_DEFAULT : n.audioStreamType);
        }
        Notification built = super.build();
        if (n.audioAttributes != null && n.sound != null) {
            built.audioAttributes = n.audioAttributes;
        }
        // The lights bit and the other flags that the message set directly.
        built.flags |= n.flags;
        if ((n.flags & Notification.FLAG_SHOW_LIGHTS) == 0) {
            built.flags &= ~Notification.FLAG_SHOW_LIGHTS;
        }
        return built;
    }
}
