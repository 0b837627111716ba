/*
 * Against a StubServer with a signed-in user, builds WalletTransferApi through RetrofitFactory.
 * The client carries an EndpointAuthInterceptor over the session's tokens, and Moshi carries a
 * BigDecimal adapter. WalletBridgeHelper wraps the API for fetchTransferPreview and fetchTransfer,
 * which move money from the user's first balance to the second. The test reads the server's
 * balance objects to see the effect and stops the server in finally.
 */
package app.replenishment.transfer

import app.auth.SignedIn
import app.wallet.bridge.WalletBridgeHelper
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
class TransferFetchersTest {

    @Test
    fun aTransferMovesTheAmountAndTheNextCallSeesTheLowerBalance() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            // Destructuring takes the user's first two balances: the one money leaves and the one
            // it reaches.
            val (main, savings) = user.balances
            main.value = BigDecimal("1000.00")
            val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
            val api = RetrofitFactory.createRetrofit(client, Moshi.Builder().add(BigDecimalAdapter).build(), server.url)
                .create(WalletTransferApi::class.java)
            val service = WalletBridgeHelper(0, api)

            // BigDecimal equality compares scale, so asking for 250.5 and getting 250.50 back
            // checks the two-place form the preview returns.
            assertEquals(BigDecimal("250.50"), runBlocking { fetchTransferPreview(service, main.id, savings.id, BigDecimal("250.5")) })
            val message = runBlocking { fetchTransfer(service, main.id, savings.id, BigDecimal("250.50")) }
            assertTrue(message, message.contains("250.50"))
            // 1000.00 − 250.50 = 749.50.
            assertEquals(BigDecimal("749.50"), main.value)
            assertEquals(BigDecimal("250.50"), savings.value)

            // More than what is left is refused, and nothing moves.
            val refused = runCatching { runBlocking { fetchTransfer(service, main.id, savings.id, BigDecimal("749.51")) } }
            // 749.51 is one cent above the 749.50 left. runCatching captures the HttpException so
            // its 422 status can be checked.
            assertEquals(422, (refused.exceptionOrNull() as HttpException).code())
            assertEquals(BigDecimal("749.50"), main.value)
        } finally {
            server.stop()
        }
    }
}
