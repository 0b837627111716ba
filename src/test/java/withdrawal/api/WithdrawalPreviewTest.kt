package withdrawal.api

import app.auth.SignedIn
import app.withdrawal.LimitsMapper
import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.selvotec.core.data.api.BigDecimalAdapter
import stubs.server.StubServer
import wallet.WalletTransferApi

@RunWith(RobolectricTestRunner::class)
class WithdrawalPreviewTest {

    @Test
    fun thePreviewGivesTheCommissionAndLimitsOfAnAmountFromTheBalanceLeft() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val (main, savings) = server.state.user("79123456789")!!.balances
            main.value = BigDecimal("1000.00")
            val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
            // The preview is read by its generated adapter, which Moshi finds by the model's name.
            val retrofit = RetrofitFactory.createRetrofit(client, Moshi.Builder().add(BigDecimalAdapter).build(), server.url)
            val api = retrofit.create(WithdrawalApi::class.java)
            val fee = BigDecimal("1.5")

            // 1.5% of 1000 is below the minimum commission of 25.
            val small = runBlocking { api.getPreview(1000, fee) }.data
            assertEquals(BigDecimal("25.00"), small.commission)
            assertEquals(BigDecimal("1025.00"), small.amountWithCommission)
            assertTrue(small.hasCommission)
            // An amount above the balance is refused on the amount field, as for a given account.
            val above = runCatching { runBlocking { api.getPreview(5000, fee) } }
            assertEquals(422, (above.exceptionOrNull() as HttpException).code())

            // The largest request is what the balance holds; the mapper keeps each limit in its place.
            val limits = LimitsMapper.toModel(small.limits!!)
            assertEquals(BigDecimal("1000.00"), limits.maxRequest)
            assertEquals(BigDecimal("100.00"), limits.minRequest)
            assertEquals(BigDecimal("100000.00"), limits.maxDay)

            // Money moved away lowers the limit of the next preview.
            runBlocking { retrofit.create(WalletTransferApi::class.java).transfer(main.id, savings.id, BigDecimal("400")) }
            assertEquals(BigDecimal("600.00"), LimitsMapper.toModel(runBlocking { api.getPreview(100, fee) }.data.limits!!).maxRequest)

            // A fee that is no longer the company's is refused.
            val stale = runCatching { runBlocking { api.getPreview(100, BigDecimal("2")) } }
            assertEquals(409, (stale.exceptionOrNull() as HttpException).code())
        } finally {
            server.stop()
        }
    }
}
