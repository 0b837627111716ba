/*
 * Declares the notification channels, each pairing one string resource for the channel id with
 * another for its display name.
 */
package ru.selvotec.core_notification

import android.app.NotificationManager.IMPORTANCE_HIGH
import androidx.annotation.StringRes
import ru.selvotec.R

/**
 * No constant passes an importance, so every channel gets IMPORTANCE_HIGH; id is a resource
 * reference that must be resolved, not the id string itself.
 */
enum class NotificationChannel(
    @StringRes val id: Int,
    @StringRes val title: Int,
    val importance: Int = IMPORTANCE_HIGH
) {
    DOCUMENTS(R.string.documents_channel_id, R.string.documents_channel_name),
    IDENTIFICATION(R.string.identification_channel_id, R.string.identification_channel_name),
    SUSPICIOUS_DEVICE(R.string.suspicious_device_channel_id, R.string.suspicious_device_channel_name),
    NEWS(R.string.news_channel_id, R.string.news_channel_name),
    DEFAULT(R.string.default_channel_id, R.string.default_channel_name)
}
