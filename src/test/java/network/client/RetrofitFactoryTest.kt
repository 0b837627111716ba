/*
 * Builds a Retrofit with RetrofitFactory.createRetrofit for StubServer's URL and uses Moshi to
 * read the dictionaries endpoint into plain maps.
 */
package network.client

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class RetrofitFactoryTest {
    /**
     * The type parameters match the shape being read: data is a list of maps, each from a name to
     * a dictionary.
     */
    interface Dictionaries {
        @GET("wallet/dictionaries")
        fun all(): Call<Map<String, List<Map<String, Map<String, Any>>>>>
    }

    @Test
    fun theAppsRetrofitReachesTheServerStandInAndReadsItsAnswer() {
        val server = stubs.server.StubServer.start()
        try {
            val api = RetrofitFactory.createRetrofit(OkHttpClient(), Moshi.Builder().build(), server.url)
                .create(Dictionaries::class.java)
            val response = api.all().execute()
            assertEquals(200, response.code())
            val dictionaries = response.body()!!["data"]!!
            assertTrue(dictionaries.isNotEmpty())
            // The key of the first entry must equal the name field inside its dictionary.
            val (name, dictionary) = dictionaries.first().entries.first()
            assertEquals(name, dictionary["name"])
        } finally {
            // Stopped in finally, so the server is closed even when an assertion fails.
            server.stop()
        }
    }
}
