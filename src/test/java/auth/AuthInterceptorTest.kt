package auth

import credentials.CredentialsStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokens.TokenStorage

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun companiesStatus(server: stubs.server.StubServer): Int {
        // A new store on the same context, as after a restart of the activity: the token is read back.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(TokenStorage(CredentialsStore(context)))).build()
        return client.newCall(Request.Builder().url(server.url + "wallet/companies").build()).execute().use { it.code }
    }

    @Test
    fun theStoredTokenSignsEachCallAndNoTokenSendsNoHeader() {
        val server = stubs.server.StubServer.start()
        try {
            assertEquals(401, companiesStatus(server))
            val session = server.state.openSession(server.state.newUser("79990001122"))
            CredentialsStore(context).accessToken = session.accessToken
            assertEquals(200, companiesStatus(server))
            CredentialsStore(context).accessToken = ""
            assertEquals(401, companiesStatus(server))
        } finally {
            server.stop()
        }
    }
}
