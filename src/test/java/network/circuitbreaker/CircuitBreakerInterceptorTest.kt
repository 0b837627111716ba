/*
 * Drives CircuitBreakerInterceptor through an OkHttpClient whose last interceptor gives, in order,
 * a socket failure and the codes 500, 502 and 200, and counts how many requests reach it. The
 * breaker settings come from a CircuitBreakerSource whose config flow is replaced before any call.
 * The registry keeps the breakers in a concurrent map that the test reads back by host name.
 * Robolectric's shadow clock is moved forward to pass the open wait, so no real time passes.
 */
package network.circuitbreaker

import app.company.toolbar.TaggedHolder
import app.identity2.ApiGateway
import app.identity2.CircuitBreaker
import app.identity2.CircuitBreakerConfig
import app.identity2.ClosedState
import app.identity2.OpenState
import app.messaging.MessageHandler
import app.storage2.SessionDao
import app.utils.DataUtils
import cbsource.CircuitBreakerSource
import circuitbreaker.config.CircuitBreakerConfig as StoredSettings
import circuit.CircuitOpenException
import factories.CircuitBreakerFactory
import mappers.IconMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.net.SocketException
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The breaker's rule as requests pass the interceptor: it opens after failures, rejects while open, half-opens after
 * the wait, opens again on a failure there and closes on a success.
 */
@RunWith(RobolectricTestRunner::class)
class CircuitBreakerInterceptorTest {

    @Test
    fun opensAfterFailuresRejectsWhileOpenAndLetsARequestThroughAfterTheWait() {
        val source = CircuitBreakerSource(ApiGateway(MessageHandler().apply {
            secondary = StoredSettings(RuntimeEnvironment.getApplication())
        }))
        // Nothing stored: the breaker is on with the stored settings' defaults.
        assertEquals(CircuitBreakerConfig(true, 50, 60, 300, 10, 10), source.configFlow.value)
        // 50% failures of at least 2 calls open it for 30 s; 1 success in half-open closes it.
        source.configFlow.value = CircuitBreakerConfig(true, 50, 30, 60, 2, 1)
        // The breaker for a host is put into this map on first use, keyed by the request's host.
        val breakers = ConcurrentHashMap<Any, Any>()
        val registry = MessageHandler().apply {
            primary = CircuitBreakerFactory(SessionDao(-1), DataUtils(), TaggedHolder(IconMapper(20)), IconMapper(20))
            secondary = source
            tertiary = breakers
        }
        // Each request that gets past the breaker takes the next answer. An empty queue would
        // throw, so served counts exactly how many requests went through.
        val answers = ArrayDeque(listOf<Any>(SocketException("reset"), 500, 502, 200))
        var served = 0
        val client = OkHttpClient.Builder()
            .addInterceptor(CircuitBreakerInterceptor(registry))
            .addInterceptor { chain ->
                served++
                when (val answer = answers.removeFirst()) {
                    is SocketException -> throw answer
                    else -> Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer as Int)
                        .message("").body("".toResponseBody("text/plain".toMediaType())).build()
                }
            }
            .build()
        fun call() = client.newCall(Request.Builder().url("https://api.example/v1/items").build()).execute()

        // The socket failure leaves unchanged through the breaker's proceed.
        assertThrows(SocketException::class.java) { call() }
        // Two failed calls out of two is 100% failures over the 2-call minimum, above the 50%
        // threshold, so the breaker opens.
        assertEquals(500, call().code)
        val breaker = breakers["api.example"] as CircuitBreaker
        assertTrue(breaker.state is OpenState)

        // While the breaker is open, the call is rejected before the next interceptor, so served
        // stays at 2.
        assertThrows(CircuitOpenException::class.java) { call() }
        assertEquals(2, served)

        // Moving the clock by the 30 s wait lets one half-open request through. Its 502 reopens
        // the breaker, and the call right after it is rejected again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        assertEquals(502, call().code)
        assertTrue(breaker.state is OpenState)
        assertThrows(CircuitOpenException::class.java) { call() }

        // After another 30 s the half-open request gets a 200, and that single required success
        // closes the breaker. In all, 4 requests reached the answering interceptor.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        assertEquals(200, call().code)
        assertEquals(4, served)
        assertTrue(breaker.state is ClosedState)
    }
}
