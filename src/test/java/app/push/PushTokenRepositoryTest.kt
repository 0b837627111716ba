/*
 * Runs PushTokenRepository over an OkHttpClient whose interceptor answers every request itself.
 * The interceptor records the URL and the JSON body sent, then replies with the status and body
 * held in the test's fields. Changing code and answer between calls sets the next reply, so one
 * test covers a token, an error body, an HTTP failure and an answer without a token.
 */
package app.push

import com.vk.push.common.HostInfoProvider
import com.vk.push.common.clientid.ClientId
import com.vk.push.core.network.exception.VkpnsRequestException
import com.vk.push.core.network.exception.VkpnsRequestWithErrorBodyException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import push6.PushToken

class PushTokenRepositoryTest {
    private var code = 200
    private var answer = ""
    private var url = ""
    private var sent = JSONObject()

    private val repository = PushTokenRepository(
        OkHttpClient.Builder().addInterceptor { chain ->
            url = chain.request().url.toString()
            // Expects every request to carry a JSON body; one without a body throws here on
            // body!!.
            sent = JSONObject(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("M")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(),
        "project-1",
        object : HostInfoProvider {
            override val scheme = "https"
            override val host = "push.example"
            override val port: Int? = 8443
        },
    )

    @Test
    fun aTokenComesFromASuccessfulAnswerAndAnErrorBodyWinsOverTheStatus() = runBlocking {
        answer = """{"token":"t-1"}"""
        assertEquals(PushToken("t-1"), repository.requestToken("module", ClientId("c-1", "android")).getOrThrow())
        assertEquals("https://push.example:8443/v1/projects/project-1/token:new", url)
        assertEquals("c-1", sent.getString("client_id"))
        // A null ClientId leaves client_id out of the body, and the first argument is sent as
        // auth_token.
        repository.requestToken("module", null)
        assertFalse(sent.has("client_id"))
        assertEquals("module", sent.getString("auth_token"))

        // The status is still 200, yet an error object in the body becomes
        // VkpnsRequestWithErrorBodyException carrying its code 7.
        answer = """{"error":{"code":7,"message":"bad token"}}"""
        val withBody = repository.requestToken("module", null).exceptionOrNull()
        assertEquals(7, (withBody as VkpnsRequestWithErrorBodyException).code)

        code = 500
        answer = ""
        // With status 500 and an empty body, the exception carries the HTTP status as its code.
        assertEquals(500, (repository.invalidateToken("t-1").exceptionOrNull() as VkpnsRequestException).code)
        assertTrue(url.endsWith("/token:invalidate"))

        code = 200
        answer = "{}"
        // A 200 answer whose JSON has no token still counts as a failure.
        assertTrue(repository.requestToken("module", null).isFailure)
    }
}
