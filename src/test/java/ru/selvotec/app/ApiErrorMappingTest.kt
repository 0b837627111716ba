/*
 * Checks how the handler returned by the app component's createJsonStorage turns failures into the
 * app's error types. It is fed both a raw status code with a body, through toResult, and thrown
 * exceptions, through mapException. Each test casts the Robolectric application to WalletApp and
 * its generatedComponent to AppComponent, so the real wiring is used rather than a hand-built
 * handler. The connectivity cases change the shadowed ConnectivityManager's capabilities for the
 * active network between two calls, so their order within the test matters.
 */
package ru.selvotec.app

import app.di2.AppComponent
import app.error.ApiError
import app.error.ServerError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.NetworkConnectionError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import circuit.CircuitOpenException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.HttpException
import retrofit2.Response

/** A server's error answer, mapped by the error handler that the app's component gives each gateway. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorMappingTest {
    @Test
    fun errorAnswersBecomeApiErrorsAndGatewayTimeoutsServerErrors() {
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val handler = (app.generatedComponent() as AppComponent).createJsonStorage()
        val body = """{"error":{"code":422,"title":"Wrong code","detail":"Try again","fields":[]}}"""
            .toResponseBody("application/json".toMediaType())
        // A 422 whose body has the nested {"error":{...}} shape yields an ApiError that carries
        // the parsed title.
        val failure = handler.toResult(422, body, "Unprocessable")
        assertEquals("Wrong code", (failure as ApiError).error.title)
        // With an empty body and no media type, status 504 is expected to come back as a
        // ServerError, not an ApiError.
        assertTrue(handler.toResult(504, "".toResponseBody(null), "Gateway Timeout") is ServerError)
    }

    @Test
    fun aFailedCallMapsByItsKindAndAnOfflineDeviceByItsTransports() {
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val handler = (app.generatedComponent() as AppComponent).createJsonStorage()
        // Wraps Retrofit's Response.error in an HttpException. The body defaults to empty and is
        // always typed application/json. Response.error sets the raw response message to
        // "Response.error()".
        fun http(code: Int, body: String = "") = HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))
        val expired = http(401)
        // 401 becomes SessionExpired and 429 becomes TooManyRequests, each wrapped in a
        // ServerError together with its status and the very exception that was thrown.
        assertEquals(ServerError(401, SessionExpired.INSTANCE, expired), handler.mapException(expired))
        val tooMany = http(429)
        assertEquals(ServerError(429, TooManyRequests.INSTANCE, tooMany), handler.mapException(tooMany))
        // The plain body shape is read when the nested one is missing; an unreadable body gives an empty error.
        assertEquals("Down", ((handler.mapException(http(500, """{"title":"Down","code":7}""")) as ApiError).error.title))
        assertEquals(0, (handler.mapException(http(503, "<html>")) as ApiError).error.code)
        val timeout = http(504)
        // A 504 with no readable error maps to an UnknownError holding the response's message
        // text, which is the "Response.error()" set by Retrofit.
        assertEquals(ServerError(504, UnknownError("Response.error()"), timeout), handler.mapException(timeout))
        // A tripped circuit maps to the CircuitBreaker singleton, a cancellation maps to no error
        // at all, and any other unexpected exception maps to InternalFailure.
        assertEquals(CircuitBreaker.INSTANCE, handler.mapException(CircuitOpenException()))
        assertNull(handler.mapException(CancellationException()))
        assertTrue(handler.mapException(IllegalStateException()) is InternalFailure)

        // A socket failure is the connection's while some transport is up, the device's when none is.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // Only the Wi-Fi transport is reported for the active network, so the device counts as
        // connected and the socket timeout is blamed on the connection.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        assertTrue(handler.mapException(SocketTimeoutException()) is ConnectionError)
        // Fresh capabilities carry no transport at all, so the same timeout is now reported as the
        // device being offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertTrue(handler.mapException(SocketTimeoutException()) is NetworkConnectionError)
    }
}
