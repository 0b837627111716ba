package app.net.interceptor

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPrefs
import ru.selvotec.core.data.api.interceptor.`CompanyIdInterceptor$IgnoreRule$Target`

/** The Company-Id header on the main client's calls, with the ignore rules that the wiring gives. */
@RunWith(RobolectricTestRunner::class)
class CompanyIdInterceptorTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The header that a call to [path] goes out with (the call is answered here, without a server). */
    private fun companyHeader(method: String, path: String): String? {
        val rules = listOf(
            IgnoreRule("/wallet/companies"),
            IgnoreRule("/wallet/auth/autoregistration"),
            IgnoreRule("/wallet/push_token", "POST", `CompanyIdInterceptor$IgnoreRule$Target`.STOCK),
        )
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(CompanyIdInterceptor(AppPrefs(context), rules))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        val body = if (method == "POST") "{}".toRequestBody() else null
        client.newCall(Request.Builder().url("http://127.0.0.1/$path").method(method, body).build()).execute().close()
        return sent!!.header(CompanyIdInterceptor.HEADER)
    }

    @Test
    fun theSelectedCompanyNamesEachCallButTheIgnoredOnes() {
        // No company chosen yet: nothing to name.
        assertEquals(null, companyHeader("GET", "wallet/profile"))

        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putLong("companyId", 42L).apply()
        assertEquals("42", companyHeader("GET", "wallet/profile"))
        assertEquals(null, companyHeader("GET", "wallet/companies"))
        assertEquals(null, companyHeader("GET", "wallet/auth/autoregistration"))
        // The push token rule holds for POST only, in the stock build.
        assertEquals(null, companyHeader("POST", "wallet/push_token"))
        assertEquals("42", companyHeader("DELETE", "wallet/push_token"))
    }
}
