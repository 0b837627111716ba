/*
 * Builds PushMessageDispatcher over a FixedSet of two message sources and checks, through
 * Robolectric's shadow, what reaches Android's NotificationManager. A background message carrying
 * only data posts nothing. A foreground message with a notification posts one notification. Its
 * title and text come from that notification, and its channel is the app's default channel id.
 */
package messagesources

import analytics.AnalyticsHub
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.navigation.DeepLinkHandler
import app.push2.PushMessageDispatcher
import appcontext.ContextModule
import config.ConfigBuilder
import contextual.IndexedContextAction
import factories.ServiceFactory
import immutable.FixedSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import policies.ScanPolicy
import push.analytics.PushAnalytics
import ru.selvotec.R
import ru.selvotec.core_push_api.PushMessage
import ru.selvotec.core_push_api.PushServiceType

/** Push messages handed to the app's message sources as the wiring builds them. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun aPushWithANotificationIsPostedInTheDefaultChannelAndAPlainOneIsNot() {
        val context: Context = RuntimeEnvironment.getApplication()
        val sources = FixedSet.construct(2,
            MediaSourceOne(context, ContextModule(context), IndexedContextAction(context, 5), DeepLinkHandler()),
            MediaSourceTwo(context, ContextModule(context), IndexedContextAction(context, 5), ScanPolicy(4)))
        val dispatcher = PushMessageDispatcher(sources, ServiceFactory(AnalyticsHub(), 3).invoke() as PushAnalytics, ConfigBuilder())
        // The shadow records every notification posted during the test, so the count after each
        // dispatch shows what that message caused.
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

        dispatcher.dispatch(PushMessage.Background(PushServiceType.FIREBASE, mapOf("kind" to "sync")))
        // A background message with only data posts no notification.
        assertEquals(0, manager.allNotifications.size)

        dispatcher.dispatch(PushMessage.Foreground(PushServiceType.FIREBASE, mapOf("kind" to "news"),
            PushMessage.Foreground.Notification("Новая выплата", "Поступило 1 500 ₽")))
        // single() also checks that the foreground message posted exactly one notification.
        val posted = manager.allNotifications.single()
        assertEquals("Новая выплата", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Поступило 1 500 ₽", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(context.getString(R.string.default_channel_id), posted.channelId)
    }
}
