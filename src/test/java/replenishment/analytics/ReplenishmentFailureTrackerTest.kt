/*
 * Builds ReplenishmentFailureTracker on an analytics hub with one recording sink. It checks the
 * single event that a failed card top-up sends: its name, the source mapped to bank_card, the
 * amount and error passed through unchanged, and the project, version and codegen version keys
 * that the event also carries.
 */
package replenishment.analytics

import analytics.AnalyticsHub
import analytics.EventDispatcher
import analytics.EventSink
import analytics.PropertySetter
import analytics.SinkSystem
import app.auth.AuthMappers
import events.EventBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

/** A failed top-up is reported to the app's analytics with its source, amount and error. */
class ReplenishmentFailureTrackerTest {
    @SinkSystem(name = AnalyticsSystem.STATIST)
    class StatistSink(val sent: MutableList<Pair<String?, Map<Any?, Any?>>>) : EventSink {
        /**
         * Keeps the event name and a copy of its parameters.
         */
        override fun send(name: String?, params: MutableMap<*, *>?) { sent += name to params!!.toMap() }
    }

    @Test
    fun aFailedTopUpFromACardReachesTheAnalyticsWithItsSourceAmountAndError() {
        val sent = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
        val hub = AnalyticsHub().apply { sinks.add(StatistSink(sent)) }

        ReplenishmentFailureTracker(EventBuilder(EventDispatcher(hub), PropertySetter(hub)), AuthMappers())
            .trackFailure(ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD, 150.5, "declined")

        assertEquals(listOf("replenishment.replenish.failed" to mapOf<Any?, Any?>(
            "__project" to "jumptaxi.feature.replenishment", "source" to "bank_card", "amount" to 150.5,
            "error" to "declined", "__version" to 2, "__codegen_version" to "0.0.1")), sent)
    }
}
