/*
 * Tests how the analytics dispatcher shapes one event for each sink in the hub. A sink marked as
 * the Statist system gets one form of the event; an unmarked sink gets another. Both sinks here
 * record the name and a copy of the parameters. The tests cover a push error sent through the push
 * analytics chain, a version 1 event with Statist aliases, and per-sink sampling and sending
 * settings.
 */
package analytics

import mj.MenuTypeMapper
import options.ModeOption
import org.junit.Assert.assertEquals
import org.junit.Test
import push.analytics.PushErrorAnalytics
import fg0.PushEventTracker
import ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType
import ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

/** The analytics dispatcher: each sink gets an event in the form of its analytics system and version. */
class EventDispatcherTest {
    /**
     * The annotation is what marks this sink as Statist; OtherSink has none and takes the other
     * path.
     */
    @SinkSystem(name = AnalyticsSystem.STATIST)
    class StatistSink(val sent: MutableList<Pair<String?, Map<Any?, Any?>>>) : EventSink {
        /**
         * The parameters are copied with toMap, so the record keeps them as they were at the
         * moment of sending.
         */
        override fun send(name: String?, params: MutableMap<*, *>?) { sent += name to params!!.toMap() }
    }

    class OtherSink(val sent: MutableList<Pair<String?, Map<Any?, Any?>>>) : EventSink {
        override fun send(name: String?, params: MutableMap<*, *>?) { sent += name to params!!.toMap() }
    }

    private val statist = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
    private val other = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
    private val hub = AnalyticsHub().apply { sinks.add(StatistSink(statist)); sinks.add(OtherSink(other)) }

    /**
     * Parameters keep their given order in a LinkedHashMap; the third Event argument is null.
     */
    private fun event(name: String, vararg params: Pair<String, Any?>) = Event(linkedMapOf(*params), name, null)

    @Test
    fun aPushErrorGoesToStatistWholeAndToOtherSinksWithoutItsInternalParameters() {
        PushErrorAnalytics(PushEventTracker(EventDispatcher(hub), PropertySetter(hub)), MenuTypeMapper())
            .reportError(PushService.RU_STORE, ErrorType.SEND_TOKEN_TO_SERVER, "HTTP 401")

        val params = mapOf<Any?, Any?>("service" to "rustore", "errorType" to "send_token_to_server", "errorText" to "HTTP 401")
        // Statist keeps the double-underscore keys and adds version 2. The other sink gets
        // _project and _codegenVersion and no version key.
        assertEquals(listOf("push.error" to params + mapOf("__project" to "selvotec.application.push", "__version" to 2, "__codegen_version" to "0.0.2")), statist)
        assertEquals(listOf("push.error" to params + mapOf("_project" to "selvotec.application.push", "_codegenVersion" to "0.0.2")), other)
    }

    @Test
    fun versionOneEventsTakeStatistAliasesAndLoseTheirProjectElsewhere() {
        EventDispatcher(hub).invoke(event("login", "project" to "work", "__alias_statist_name" to "auth.login",
            "__alias_statist_params_name" to mapOf("method" to "type"), "method" to "pin", "__version" to 1))

        // Statist gets the alias name and method renamed to type; the alias and version keys are
        // dropped, and project stays.
        assertEquals(listOf("auth.login" to mapOf<Any?, Any?>("project" to "work", "type" to "pin")), statist)
        assertEquals("login", other.single().first)
        // The other sink gets the original name and every parameter except project.
        assertEquals(mapOf<Any?, Any?>("__alias_statist_name" to "auth.login", "__alias_statist_params_name" to mapOf("method" to "type"),
            "method" to "pin", "__version" to 1), other.single().second)
    }

    @Test
    fun samplingAndSendingSettingsHoldEventsBackPerSink() {
        // The count and filter apply to OtherSink's class; the test expects scroll to be held back
        // only there.
        hub.addressFormState.counts[OtherSink::class.java] = 101
        hub.addressFormState.filter = filters.FilterRule { it.name == "scroll" }
        // With this mode set for Statist, the test expects the event without a version to be held
        // back there.
        hub.settings.statist = ModeOption(1)
        val dispatcher = EventDispatcher(hub)

        dispatcher.invoke(event("scroll", "__version" to 2))
        dispatcher.invoke(event("tap", "__version" to 2))
        dispatcher.invoke(event("legacy"))

        // Sampled out: the filtered event at the other sink. Held back: the unversioned event at statist.
        assertEquals(listOf("scroll", "tap"), statist.map { it.first })
        assertEquals(listOf("tap", "legacy"), other.map { it.first })
    }
}
