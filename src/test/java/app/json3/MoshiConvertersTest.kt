/*
 * Exercises MoshiConverterFactory through a real Retrofit instance whose OkHttp interceptor
 * answers every call itself, so no request leaves the process. The interceptor copies the
 * request's content type and body into fields and replies 200 with whatever answer holds at that
 * moment, which lets each step of the test choose its reply.
 */
package app.json3

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class MoshiConvertersTest {
    interface EchoApi {
        @POST("echo")
        fun echo(@Body body: Map<String, String>): Call<Map<String, String>>
    }

    private var answer = ""
    private var sentType = ""
    private var sentBody = ""

    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(MoshiConverterFactory(Moshi.Builder().build()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val body = chain.request().body!!
            sentType = body.contentType().toString()
            // The body is written into an okio Buffer to read back the JSON that was sent.
            sentBody = Buffer().also { body.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()
        .create(EchoApi::class.java)

    @Test
    fun requestIsJsonAndAnswerMayStartWithAByteOrderMarkButMustEndAfterOneValue() {
        // The reply starts with a U+FEFF byte order mark before the JSON object.
        answer = "\uFEFF{\"status\":\"ok\"}"
        assertEquals(mapOf("status" to "ok"), api.echo(mapOf("token" to "t1")).execute().body())
        assertEquals("application/json; charset=UTF-8", sentType)
        assertEquals("{\"token\":\"t1\"}", sentBody)

        // Two JSON values separated by a space; the conversion must reject the trailing one.
        answer = "{\"status\":\"ok\"} {\"status\":\"again\"}"
        // Either an IOException or a JsonDataException counts as rejection; only a successful call
        // fails the test.
        try {
            api.echo(mapOf("token" to "t2")).execute()
            fail("an answer with two JSON values was accepted")
        } catch (expected: IOException) {
            // Moshi's strict reader refuses the second value itself.
        } catch (expected: JsonDataException) {
        }
    }
}
