/*
 * Sends two calls through an OkHttpClient made of EndpointAuthInterceptor,
 * RequestPreparerInterceptor and a last interceptor that records each request and answers 200. The
 * stored access token goes out as a Bearer header on the balances call but not on the OTP
 * confirmation call.
 */
package interceptors

import app.item.DefaultListItem
import auth.EndpointAuthInterceptor
import credentials.CredentialsStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokens.TokenStorage

/** The main client's session header and its request preparers, in the order the wiring adds them. */
@RunWith(RobolectricTestRunner::class)
class RequestPreparerInterceptorTest {
    @Test
    fun theCodeConfirmationGoesWithoutTheStoredSessionAndOtherCallsKeepIt() {
        val tokens = TokenStorage(CredentialsStore(RuntimeEnvironment.getApplication()))
        tokens.credentialsStore.accessToken = "stale-token"
        val seen = mutableListOf<Request>()
        // Interceptors run in the order they are added, so the recorder sees each request after
        // both interceptors before it have handled it.
        val client = OkHttpClient.Builder()
            .addInterceptor(EndpointAuthInterceptor(tokens))
            .addInterceptor(RequestPreparerInterceptor(listOf(DefaultListItem())))
            .addInterceptor(Interceptor { chain ->
                seen += chain.request()
                // Answering here ends the chain, so no request leaves the process and the host in
                // the URL is never contacted.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()

        client.newCall(Request.Builder().url("http://127.0.0.1/wallet/auth/otp/confirm").post("{}".toRequestBody()).build()).execute().close()
        client.newCall(Request.Builder().url("http://127.0.0.1/wallet/balances").build()).execute().close()

        // The confirmation call has no Authorization header even though a token is stored.
        assertNull(seen[0].header("Authorization"))
        assertEquals("Bearer stale-token", seen[1].header("Authorization"))
    }
}
