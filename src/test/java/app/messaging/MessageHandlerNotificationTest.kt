/*
 * Builds a MessageHandler by setting its context and RemoteMessage directly, using a Bundle with
 * gcm.n.* keys for the title and sound. It then calls showNotification and reads the one
 * notification posted, through Robolectric's NotificationManager shadow, to check the audio
 * attributes.
 */
package app.messaging

import android.app.KeyguardManager
import android.app.NotificationManager
import android.media.AudioAttributes
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.RemoteMessage

/** A push message's notification as the handler shows it from the message's own fields. */
@RunWith(RobolectricTestRunner::class)
class MessageHandlerNotificationTest {
    @Test
    fun aMessageWithASoundIsShownWithNotificationAudio() {
        val context = RuntimeEnvironment.getApplication()
        // The keyguard is put into restricted input mode before the message is shown.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setInRestrictedInputMode(true)
        val handler = MessageHandler()
        handler.secondary = context
        handler.tertiary = RemoteMessage(Bundle().apply {
            putString("gcm.n.title", "Новая выплата")
            putString("gcm.n.sound", "default")
        })

        handler.showNotification()

        // single() fails the test unless exactly one notification was posted.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, shown.audioAttributes.usage)
        assertEquals(AudioAttributes.CONTENT_TYPE_SONIFICATION, shown.audioAttributes.contentType)
    }
}
