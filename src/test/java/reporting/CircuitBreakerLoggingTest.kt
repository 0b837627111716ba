/*
 * Wires a CircuitBreaker's logger the way the app builds one: EventReporter writes to an analytics
 * hub through a MessageHandler, and to a set of trackers through TrackerBinding. The test records
 * both outputs, moves the breaker through its states and reports metrics, then checks which events
 * came out and with which fields.
 */
package reporting

import analytics.AnalyticsHub
import analytics.EventDispatcher
import analytics.EventSink
import analytics.PropertySetter
import analyticsbridge.AnalyticsBridge
import app.analytics.core.AnalyticsManager
import app.analytics.core.Identity
import app.company.toolbar.TaggedHolder
import app.identity2.CircuitBreaker
import app.identity2.CircuitBreakerConfig
import app.mapping.PushSdkAdapter
import app.messaging.MessageHandler
import app.utils.DataUtils
import cbtracking.TrackerBinding
import immutable.FixedSet
import mappers.IconMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState
import trackers.TrackerSet

/** A circuit breaker's state changes and reset attempts, logged as the wiring builds its logger. */
@RunWith(RobolectricTestRunner::class)
class CircuitBreakerLoggingTest {
    class Sink(val sent: MutableList<Pair<String?, Map<Any?, Any?>>>) : EventSink {
        override fun send(name: String?, params: MutableMap<*, *>?) { sent += name to params!!.toMap() }
    }

    /**
     * Records each tracked event with a copy of its properties; the checks do not use the app type
     * or the identity.
     */
    class Tracker(val events: MutableList<Pair<String, Map<*, *>>>) : AnalyticsManager {
        override fun getAppType() = "test"
        override fun setIdentity(identity: Identity?) {}
        override fun trackEvent(eventName: String, properties: MutableMap<Any?, Any?>) { events += eventName to properties.toMap() }
    }

    @Test
    fun aStateChangeAndAResetAttemptReachTheHubAndTheTrackers() {
        val sent = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
        val tracked = mutableListOf<Pair<String, Map<*, *>>>()
        val hub = AnalyticsHub().apply { sinks.add(Sink(sent)) }
        val analytics = MessageHandler().apply { primary = AnalyticsBridge(EventDispatcher(hub), PropertySetter(hub)) }
        val trackers = TrackerSet(FixedSet.construct(1, Tracker(tracked)))
        // EventReporter gets both outputs, so one logged event reaches the hub sink and the
        // tracker.
        val logger = EventReporter(analytics, TrackerBinding(trackers, PushSdkAdapter(0)))
        val breaker = CircuitBreaker("api.example", CircuitBreakerConfig(true, 50, 30, 60, 10, 3), logger, DataUtils(),
            TaggedHolder(IconMapper(20)), IconMapper(20))

        // A breaker starts closed, so closing it again logs nothing.
        breaker.transitionTo(CircuitBreakerState.Id.CLOSED)
        breaker.transitionTo(CircuitBreakerState.Id.OPEN)
        // Reports a current value of 12 against a reference of 30, which is logged as a reset
        // attempt.
        breaker.logMetrics(12, 30)

        // There are exactly two hub events, so closing the already closed breaker added none.
        assertEquals(listOf("circuitBreaker.stateChanged", "circuitBreaker.attemptToReset"), sent.map { it.first })
        assertEquals("open", sent[0].second["state"])
        assertEquals("api.example", sent[0].second["circuitBreakerId"])
        // The tracker's second event is the reset attempt, with the breaker's id, its open state
        // and both numbers as they were given.
        assertEquals(mapOf("circuitBreakerId" to "api.example", "state" to "open", "currentValue" to 12, "referenceValue" to 30),
            tracked[1].second)
    }
}
