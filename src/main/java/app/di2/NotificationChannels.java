/*
 * Builds, once at class initialisation, a list of every NotificationChannel constant, held in the
 * static field all.
 */
package app.di2;

import kotlin.enums.EnumEntries;
import ru.selvotec.core_notification.NotificationChannel;

// Cached entries of NotificationChannel.
public abstract class NotificationChannels {
    public static final EnumEntries<NotificationChannel> all = kotlin.enums.EnumEntriesKt.enumEntries(NotificationChannel.values());
}
