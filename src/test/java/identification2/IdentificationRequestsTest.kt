/*
 * Sends identification documents to StubServer through saveRequestSuspend and reads their state
 * back with findIdentificationSuccess and loadItemSuspend on ApiGateway. One test runs the whole
 * sequence. A request with a selfie and two pages is stored with a file count of 2 and is first
 * reported as waiting for contractor approval. Loading it by its id returns it as approved, after
 * which findIdentificationSuccess finds nothing. A later request with no pages is refused with
 * HTTP 422.
 */
package identification2

import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.auth.SignedIn
import app.dispatch5.ServiceHolder
import app.fingerprint.AppContextHolder
import app.identity2.ApiGateway
import app.identity2.ApiGateway.Companion.findIdentificationSuccess
import app.sync4.loadItemSuspend
import app.sync4.saveRequestSuspend
import documents.IdentificationDocuments
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import java.io.File
import kotlinx.coroutines.runBlocking
import limits.WithdrawalConfigSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class IdentificationRequestsTest {
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val gateway = ApiGateway(ServiceHolder(SignedIn(server).retrofit().create(IdentificationApi::class.java),
        IdentificationMapper(WithdrawalConfigSource()), AppContextHolder(context, 4), context))

    @After
    fun stop() = server.stop()

    /**
     * Each photo is a three-byte file in the cache directory, so every part sent has content.
     */
    private fun photo(name: String) = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })

    @Test
    fun sentDocumentsWaitForTheUserAndHisConfirmationWithASelfieApprovesThem() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        val kz = CountryModel("KZ", "Казахстан")
        saveRequestSuspend(gateway, IdentificationDocuments(kz, photo("selfie.png"), listOf(photo("p1.png"), photo("p2.png"))))
        val request = server.state.user("79123456789")!!.identificationRequests.single()
        // The stored count is 2 for a selfie plus two pages.
        assertEquals(2, request.files)

        // The waiting state carries the passport's country code as it was sent.
        val waiting = gateway.findIdentificationSuccess(null) as IdentificationState.ContractorApprove
        assertEquals("KZ", waiting.passport.country)
        // loadItemSuspend on the request's id returns Approved, and after that
        // findIdentificationSuccess returns null.
        assertTrue(loadItemSuspend(gateway, request.id) is IdentificationState.Success.Approved)
        assertNull(gateway.findIdentificationSuccess(null))

        // runCatching keeps the refusal as a result, and the server's 422 surfaces as Retrofit's
        // HttpException.
        val refused = runCatching { saveRequestSuspend(gateway, IdentificationDocuments(kz, photo("s.png"), emptyList())) }
        assertEquals(422, (refused.exceptionOrNull() as HttpException).code())
    }
}
