package notification;

import androidx.core.app.NotificationCompat;

/** AndroidX's big text style, its text given as a field that the builder applies. */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
}
