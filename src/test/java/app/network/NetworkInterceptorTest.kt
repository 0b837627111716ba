/*
 * Sends two requests through NetworkInterceptor to a stub server and checks the analytics events
 * it reports. Its analytics come from a ServiceFactory over an AnalyticsHub with an added sink
 * that records each event's name and a copy of its parameters; the error handler and the path map
 * are built here by hand. One request succeeds and one gets 404, giving a started/succeeded pair
 * and a started/failed pair, and the failed event's logged query lacks the phone.
 */
package app.network

import analytics.AnalyticsHub
import analytics.EventSink
import app.messaging.MessageHandler
import com.squareup.moshi.Moshi
import connectivity.ConnectivityInfo
import factories.ServiceFactory
import holders.ValueHolder
import immutable.FixedMap
import mappers.IconMapper
import network.ApiErrorMapper
import network.NetworkAnalytics
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pathhandlers.PathHandler
import stubs.server.StubServer

/** The main client's request analytics: each request's start and outcome, as the wiring builds them. */
@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorTest {
    class Sink(val sent: MutableList<Pair<String?, Map<Any?, Any?>>>) : EventSink {
        /**
         * toMap copies the parameters, so later changes to the caller's map do not alter the
         * recorded event; a null map throws on the !!.
         */
        override fun send(name: String?, params: MutableMap<*, *>?) { sent += name to params!!.toMap() }
    }

    @Test
    fun aRequestIsStartedThenSucceedsOrFailsWithItsPhoneParametersDropped() {
        val sent = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
        // The hub's sinks list takes the recorder, so every event the hub sends reaches the list
        // above.
        val hub = AnalyticsHub().apply { sinks.add(Sink(sent)) }
        val context = RuntimeEnvironment.getApplication()
        val errors = MessageHandler().apply {
            primary = ApiErrorMapper()
            secondary = ConnectivityInfo(context)
            tertiary = Moshi.Builder().build()
        }
        // A one-entry map from the sign-up path to a PathHandler; requests on paths named here
        // have their phone parameter left out of the logged query.
        val paths = ValueHolder(FixedMap.create(1, arrayOf<Any?>("/wallet/auth/autoregistration", PathHandler()), null))
        val interceptor = NetworkInterceptor(ServiceFactory(hub, 1).invoke() as NetworkAnalytics, ConnectivityInfo(context),
            IconMapper(20), errors, paths)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        val server = StubServer.start()
        try {
            client.newCall(Request.Builder().url(server.url + "wallet/boot").build()).execute().close()
            // The stub server answers this path with 404, which the interceptor reports as a
            // failed request.
            client.newCall(Request.Builder().url(server.url + "wallet/auth/autoregistration/999?phone=79001234567&x=1").build())
                .execute().close()
        } finally {
            server.stop()
        }
        // Each request logs its start before its outcome, and the two requests' events do not
        // interleave.
        assertEquals(listOf("requests.started", "requests.succeeded", "requests.started", "requests.failed"), sent.map { it.first })
        // The logged path is the URL's path only, without the server's host and port.
        assertEquals("/wallet/boot", sent[1].second["path"])
        val failed = sent[3].second
        // The status code is logged as the number 404, not as text.
        assertEquals(404, failed["httpStatusCode"])
        // The sign-up path is named in the map, so its logged query keeps everything but the phone.
        assertEquals("x=1", failed["urlParams"])
        assertEquals("selvotec.network.requests", failed["_project"])
    }
}
