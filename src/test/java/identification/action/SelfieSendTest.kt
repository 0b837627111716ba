/*
 * Drives IdentificationPresenter's document sending through ProcessPhotoValidation against
 * StubServer, using a signed-in Retrofit IdentificationApi wrapped in ApiGateway. Each test builds
 * a presenter from a Russian country model and a list of passport page URIs written to the cache
 * directory. It then runs the validation block with send until the block's job finishes. The first
 * test checks that a missing selfie only marks the field invalid, and that adding a selfie sends
 * the documents and moves on to the status screen. The second checks that a server refusal for an
 * empty page list reaches the presenter's channel as a validation error.
 */
package identification.action

import android.content.Context
import android.net.Uri
import android.os.Looper
import app.auth.SignedIn
import app.dispatch5.ServiceHolder
import app.fingerprint.AppContextHolder
import app.identity2.ApiGateway
import app.identification2.IdentificationChoosingPhotoItem
import app.media.loader.PartFactory
import app.messaging.MessageHandler
import app.payment3.CoroutineFlowUtils
import com.squareup.moshi.Moshi
import connectivity.ConnectivityInfo
import errors.ValidationErrorOccurred
import fieldstate.FieldError
import fieldstate.FieldInvalid
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import limits.WithdrawalConfigSource
import network.ApiErrorMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SelfieSendTest {
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val gateway = ApiGateway(ServiceHolder(SignedIn(server).retrofit().create(IdentificationApi::class.java),
        IdentificationMapper(WithdrawalConfigSource()), AppContextHolder(context, 4), context)).apply {
        errorHandler = MessageHandler().apply { primary = ApiErrorMapper(); secondary = ConnectivityInfo(context); tertiary = Moshi.Builder().build() }
    }

    @After
    fun stop() = server.stop()

    /**
     * Writes a one-byte file under the cache directory and returns its file URI, so each page or
     * selfie URI points at an existing file.
     */
    private fun photo(name: String) = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(byteArrayOf(7)) })

    private fun presenter(pages: List<Uri>) =
        IdentificationPresenter(IdentificationParams(CountryModel("RU", "Россия"), pages), gateway, PartFactory(context, 7))

    private fun send(presenter: IdentificationPresenter) {
        // Starts the validation block on the presenter and loops until its job completes. Each
        // round idles the main looper and sleeps 5 ms so work on other threads can progress. There
        // is no time limit, so a block that never finishes hangs the test.
        val job = CoroutineFlowUtils.collectFromSource(presenter, true, ProcessPhotoValidation(presenter))
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun withoutASelfieNothingGoesOutAndWithOneTheDocumentsAreSent() = runBlocking {
        val presenter = presenter(listOf(photo("page.png")))
        send(presenter)
        // With a passport page but no selfie, validation fails. The single photo item on the
        // selfie screen shows the same message as the invalid field state.
        assertTrue(presenter.validationState is FieldInvalid)
        val item = (presenter.navigator.value as IdentificationSelfieState).items.single() as IdentificationChoosingPhotoItem
        assertEquals((presenter.validationState as FieldInvalid).message, item.error)

        // A FieldError carrying the selfie URI is what the presenter reads as the chosen selfie
        // here, so the second send goes out to the server.
        presenter.validationState = FieldError(photo("selfie.png"))
        send(presenter)
        // After a successful send the presenter navigates to the status screen and clears the
        // loading flag again. The server then holds one request for the signed-in user, with
        // status contractor_approve.
        assertEquals(NavigatedToIdentificationStatus.INSTANCE, (presenter.navigator as Container<*, *>).sideEffectFlow.first())
        assertEquals(false, (presenter.navigator.value as IdentificationSelfieState).isLoading)
        assertEquals("contractor_approve", server.state.user("79123456789")!!.identificationRequests.single().status)
    }

    @Test
    fun aRefusalOfTheServerIsShownWithItsFieldMessage() {
        // No passport pages, so the server refuses the request.
        val presenter = presenter(emptyList())
        val shown = mutableListOf<Any?>()
        // Collected on an unconfined dispatcher, so each item the presenter sends is added to
        // shown as soon as it is emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { presenter.channel.collect { shown += it } }
        presenter.validationState = FieldError(photo("selfie.png"))
        send(presenter)
        // One more idle after the job ends, so any message still queued on the main looper is
        // handled before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val error = shown.single() as ValidationErrorOccurred
        // Exactly one event is shown, and it names the files field.
        assertEquals("files", (error.fields.single() as app.model.ValidationErrorFieldModel).name)
    }
}
