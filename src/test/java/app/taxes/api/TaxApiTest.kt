/*
 * Starts the stub server, signs in, adds payouts for this month and for last month, and calls the
 * tax API through a Retrofit client that carries the session's tokens. The test then checks the
 * per-month tax amounts, newest first, and the page metadata.
 */
package app.taxes.api

import app.auth.SignedIn
import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.data.api.BigDecimalAdapter
import stubs.server.Operation
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class TaxApiTest {

    @Test
    fun theTaxOfEachMonthIsSixPercentOfItsPayoutsNewestFirst() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            val main = user.balances.first()
            // The first sign-in's payout of 5000 plus one more this month, and one a month ago.
            server.state.record(user, "payout", "Выплата от компании", BigDecimal("1250.00"), null, main)
            val monthAgo = LocalDateTime.now(ZoneOffset.UTC).minusMonths(1)
            // The date one month back places this payout in the previous month's group.
            user.operations += Operation(-1, "payout", "Выплата", "", BigDecimal("800.00"), null, main, monthAgo)

            // The interceptor is given the session's tokens, so the tax request goes out as the
            // signed-in user.
            val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
            val api = RetrofitFactory.createRetrofit(client, Moshi.Builder().add(BigDecimalAdapter).build(), server.url)
                .create(TaxApi::class.java)
            val page = runBlocking { api.getTaxDetails(1) }

            val taxes = page.items!!
            // This month holds 5000 + 1250 = 6250, and 6% of that is 375.00; last month holds 800,
            // and 6% of that is 48.00.
            assertEquals(listOf(BigDecimal("375.00"), BigDecimal("48.00")), taxes.map { it.preAmount })
            assertEquals(LocalDate.now(ZoneOffset.UTC).toString().take(7), taxes[0].period.value)
            // Both months fit on a single page, so the last page is 1.
            assertEquals(1, page.meta!!.lastPage)
        } finally {
            // Stopping inside finally means a failed assertion still shuts the server down.
            server.stop()
        }
    }
}
