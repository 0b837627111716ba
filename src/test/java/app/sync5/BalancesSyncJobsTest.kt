/*
 * Builds a BalancesHelper on its own Retrofit that carries the session's tokens and wraps it in an
 * ApiGateway. It then runs three jobs over that gateway. Between reads the test changes the
 * server's balance to see whether the helper answers from its cache or loads again.
 */
package app.sync5

import app.auth.SignedIn
import app.balances.data.BalancesHelper
import app.identity2.ApiGateway
import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import ru.selvotec.core.data.api.BigDecimalAdapter
import balances.BalanceApi
import clock.ClockAdapter
import clock.SystemClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.math.BigDecimal

/** The balances' sync jobs on the gateway that the wiring builds over the balances' source. */
@RunWith(RobolectricTestRunner::class)
class BalancesSyncJobsTest {

    @Test
    fun balancesStayCachedUntilAJobMarksThemNotLoadedOrClearsThem() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            // The wiring's parser reads money through BigDecimalAdapter.
            val moshi = Moshi.Builder().add(BigDecimalAdapter).build()
            val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
            val api = RetrofitFactory.createRetrofit(client, moshi, server.url).create(BalanceApi::class.java)
            val helper = BalancesHelper(api, ClockAdapter(SystemClock()))
            val gateway = ApiGateway(helper)
            val main = server.state.user("79123456789")!!.balances.first()
            // Scale 2 is set because BigDecimal equality compares scale as well as value.
            suspend fun shown() = helper.getBalances().first { it.id == main.id }.balance!!.setScale(2)
            runBlocking {
                val before = shown()
                main.value = main.value + BigDecimal.TEN
                // The server's balance rose by 10, but the helper still returns its cached value.
                assertEquals(before, shown())

                // After ResetPagesJob the next read loads again and shows the extra 10.
                ResetPagesJob(gateway).run()
                assertEquals(before + BigDecimal.TEN, shown())

                // Balances loaded within the last minute are kept; clearing drops them all.
                main.value = main.value + BigDecimal.ONE
                // The threshold is 60,000 ms, and the balances loaded just now are younger than
                // that, so the read still shows +10, not +11.
                ClearStalePagesJob(gateway, 60_000).run()
                assertEquals(before + BigDecimal.TEN, shown())
                ClearAllPagesJob(gateway).run()
                // After ClearAllPagesJob the read reloads and shows both raises: 10 + 1 = 11.
                assertEquals(before + BigDecimal("11"), shown())
            }
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            server.stop()
        }
    }
}
