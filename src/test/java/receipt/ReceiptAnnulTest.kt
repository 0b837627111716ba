/*
 * Annuls a receipt through ProfileOwner.fetchReceiptCoroutine against a StubServer session and
 * checks the server's receipt record. The first call sets the status to canceled and keeps the
 * given reason. A second call is refused with HTTP 422 and leaves the first reason in place.
 */
package receipt

import app.auth.SignedIn
import app.documents.signing.ProfileOwner
import app.feature.cache.FeatureCacheRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPrefs
import receipt.fetch.fetchReceiptCoroutine
import receipts.ReceiptApi
import retrofit2.HttpException
import stubs.server.StubReceipt
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ReceiptAnnulTest {

    @Test
    fun aReceiptIsAnnulledWithTheChosenReasonAndOnlyOnce() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val receipt = StubReceipt("key-5", "https://receipts.example/key-5")
            // Puts the receipt in this user's receipts under id 5, the id that both calls below
            // pass.
            server.state.user("79123456789")!!.receipts[5L] = receipt
            val api = session.retrofit().create(ReceiptApi::class.java)
            val owner = ProfileOwner(Preferences(api, AppPrefs(RuntimeEnvironment.getApplication()), FeatureCacheRegistry()), Any())

            runBlocking { owner.fetchReceiptCoroutine(5, "refund") }
            assertEquals("canceled", receipt.status)
            assertEquals("refund", receipt.cancelReason)

            // runCatching keeps the HttpException thrown by the second call so that its status
            // code can be checked.
            val again = runCatching { runBlocking { owner.fetchReceiptCoroutine(5, "mistake") } }.exceptionOrNull()
            assertEquals(422, (again as HttpException).code())
            assertEquals("refund", receipt.cancelReason)
        } finally {
            server.stop()
        }
    }
}
