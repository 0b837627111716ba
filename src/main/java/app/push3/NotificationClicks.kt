package app.push3

import android.os.Bundle

/** The extra that the push SDK puts on the intent of each notification it shows. */
internal const val EXTRA_SDK_NOTIFICATION = "vkpns_sdk_notification"

/** The extra with the id of that notification. */
internal const val EXTRA_NOTIFICATION_ID = "vkpns_notification_id"

/** Whether the intent's extras come from a click on a notification that the push SDK showed. */
internal fun clickCheck(extras: Bundle): Boolean = extras.getBoolean(EXTRA_SDK_NOTIFICATION, false)

/** The id of the clicked SDK notification, or null when the extras carry none. */
internal fun notificationID(extras: Bundle): Int? =
    if (extras.containsKey(EXTRA_NOTIFICATION_ID)) extras.getInt(EXTRA_NOTIFICATION_ID) else null
