package app.biometric

import android.content.Context

/**
 * Holds the application context in which the app's notification channels are registered; the
 * application registers each entry of NotificationChannels through it.
 */
class NotificationChannelCreator(val context: Context)
