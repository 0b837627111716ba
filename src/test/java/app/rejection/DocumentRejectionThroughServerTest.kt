/*
 * Starts a StubServer, signs in and adds a pending document for the user. It builds a
 * DocumentSigner over the session's Retrofit, where only a SignKeysSource and a ProfileRepository
 * are not null. The DocumentRejectionViewModel gets a SignDocument with one unsigned signature of
 * the user. After a reason and a reject click, the view model's side effects are collected on the
 * main dispatcher while the test idles the Robolectric main looper. The server's document then
 * shows the status and the reason, and finally stops the server even when an assertion fails.
 */
package app.rejection

import api.ProfileApi
import app.auth.SignedIn
import app.documents.signing.DocumentSigner
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import cache.ProfileCache
import documents2.ContractorKeysApi
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.ProfileLocalStore
import mappers.IconMapper
import orders.repo.ProfileRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_documents_api.domain.model.UserModel
import signkeys.SignKeysSource
import stubs.server.StubServer

/** Rejecting a document: the server refuses the user's own signature with the reason, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class DocumentRejectionThroughServerTest {

    @Test
    fun theUsersSignatureIsRefusedWithTheTypedReasonAndTheScreenCloses() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            val pending = server.state.addDocument(user, "Договор")
            val retrofit = session.retrofit()
            val profiles = ProfileRepository(
                retrofit.create(ProfileApi::class.java),
                ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)),
                FeatureCacheRegistry(),
            )
            val signer = DocumentSigner(null, SignKeysSource(retrofit.create(ContractorKeysApi::class.java), null), null, null, profiles, null, null, null)
            // The signature's id is the server's pending.signatureId, and its user carries the
            // server user's id and phone, tying it to that user's signature on the server.
            val signature = Signature(pending.signatureId, null, SigningStatus.UNSIGNED, SignatureProvider(SignatureProviderId.GPG_ON_CLIENT, ""), null, "", UserModel(user.id, "", "", user.phone))
            val viewModel = DocumentRejectionViewModel(SignDocument(pending.id, pending.name, "", null, LocalDate.now(), listOf(signature), emptyList(), null), signer)

            val effects = mutableListOf<Any?>()
            // Collection starts before onRejectClick, so the effect that the click leads to is
            // gathered into effects.
            val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.state.sideEffectFlow.collect { effects.add(it) } }

            viewModel.onReasonChanged("Неверная сумма")
            viewModel.onRejectClick()

            val end = System.currentTimeMillis() + 30_000
            // The collector runs on Dispatchers.Main, so effects fill only while the main looper
            // is idled. The loop gives up after 30 s and the assertion below then fails.
            while (effects.isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // Cancelling before the asserts stops further effects from changing the list being
            // checked.
            collecting.cancel()
            // Exactly one effect is expected: a single NavigatedBack.
            assertEquals(listOf(NavigatedBack.INSTANCE), effects)
            assertEquals("rejected", pending.status)
            assertEquals("Неверная сумма", pending.rejectReason)
        } finally {
            server.stop()
        }
    }
}
