/*
 * Wires PushMessageDispatcher to two recording handlers and to PushErrorAnalytics over an
 * AnalyticsHub. The hub's one sink records each event's name and parameters. A background message
 * is dispatched first, then a foreground one. Every message reaches the handlers in the order of
 * the linked set, and only the foreground message yields a "push.received" event.
 */
package app.push2

import analytics.AnalyticsHub
import analytics.EventDispatcher
import analytics.EventSink
import analytics.PropertySetter
import config.ConfigBuilder
import fg0.PushEventTracker
import handlers.MessageHandler
import mj.MenuTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import push.analytics.PushErrorAnalytics
import ru.selvotec.core_push_api.PushMessage
import ru.selvotec.core_push_api.PushServiceType

/** A push message goes to every handler; one shown in the foreground is also reported as received. */
class PushMessageDispatcherTest {
    @Test
    fun everyMessageReachesTheHandlersAndForegroundOnesAreReported() {
        val events = mutableListOf<Pair<String?, Map<*, *>>>()
        val hub = AnalyticsHub().apply {
            sinks.add(object : EventSink {
                // toMap takes a copy, so a recorded entry stays as it was even if the sender later
                // changes its map.
                override fun send(name: String?, params: MutableMap<*, *>?) { events += name to params!!.toMap() }
            })
        }
        val handled = mutableListOf<String>()
        // linkedSetOf keeps insertion order, which lets the expected list put "first" before
        // "second" for each message.
        val handlers = linkedSetOf<MessageHandler>(
            MessageHandler { handled += "first ${it.data["id"]}" },
            MessageHandler { handled += "second ${it.data["id"]}" },
        )
        val dispatcher = PushMessageDispatcher(handlers,
            PushErrorAnalytics(PushEventTracker(EventDispatcher(hub), PropertySetter(hub)), MenuTypeMapper()), ConfigBuilder())

        dispatcher.dispatch(PushMessage.Background(PushServiceType.RU_STORE, mapOf("id" to "1")))
        dispatcher.dispatch(PushMessage.Foreground(PushServiceType.FIREBASE, mapOf("id" to "2"),
            PushMessage.Foreground.Notification("Выплата", "Зачислено 100 ₽")))

        assertEquals(listOf("first 1", "second 1", "first 2", "second 2"), handled)
        // "data" is the message map's toString, so mapOf("id" to "2") becomes "{id=2}". The
        // service is the type's name in lower case, and two fixed keys are added.
        assertEquals(listOf("push.received" to mapOf("data" to "{id=2}", "service" to "firebase",
            "_project" to "selvotec.application.push", "_codegenVersion" to "0.0.2")), events)
    }
}
