package app.documents.signing

import androidx.room.Room
import api.ProfileApi
import app.auth.SignedIn
import app.common.result.Failure
import app.common.result.Success
import app.crypto.keys.KeyFileStorage
import app.crypto.keys.generateKeyPair
import app.crypto.keys.moveKeyFiles
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import app.signing3.ErrorState
import app.signing3.LoadingState2
import app.signing3.SuccessState
import cache.ProfileCache
import documents2.ContractorKeysApi
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mapper.ProfileLocalStore
import mappers.IconMapper
import orders.repo.ProfileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_documents_api.domain.model.UserModel
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase
import signkeys.SignKeysSource
import stubs.server.StubServer
import stubs.server.documentHash

/** Signing a document by its signature's provider, over the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DocumentSigningTest {

    @Test
    fun theProviderAndTheDeviceKeyDecideHowADocumentIsSigned() = runBlocking {
        val server = StubServer.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            val pending = server.state.addDocument(user, "Договор")
            val retrofit = session.retrofit()
            val profiles = ProfileRepository(
                retrofit.create(ProfileApi::class.java),
                ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)),
                FeatureCacheRegistry(),
            )
            File(context.filesDir, "keys").mkdirs()
            val keys = KeyFileStorage(context, null, null)
            val pins = SecureStorage(context).apply { createPin("1234") }
            // The keys saved on the device (none here), in the app's keys database.
            val saved = (Room.databaseBuilder(context, KeysDatabase::class.java, "sign_keys").build() as KeysDatabase).signKeyDao()
            val signKeys = SignKeysSource(retrofit.create(ContractorKeysApi::class.java), saved)
            // The identification service, whose requests are listed for the device's id.
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "dev-3")
            val identification = app.dispatch5.ServiceHolder(retrofit.create(identification.api.IdentificationApi::class.java),
                identification.mapping.IdentificationMapper(limits.WithdrawalConfigSource()), null, context)
            val signer = DocumentSigner(keys, signKeys, null, pins, profiles, null, app.signing.SigningKeys(pins, keys, signKeys, profiles, identification), null)
            fun document(provider: SignatureProviderId, userId: Long = user.id) = SignDocument(
                pending.id, pending.name, documentHash(pending), null, LocalDate.now(),
                listOf(Signature(pending.signatureId, null, SigningStatus.UNSIGNED, SignatureProvider(provider, ""), null, "", UserModel(userId, "", "", user.phone))),
                emptyList(), null,
            )

            // A simple signature is confirmed with a code first; nothing is sent yet.
            assertSame(LoadingState2.INSTANCE, (signer.signDocument(document(SignatureProviderId.SIMPLE)) as Success).value)
            // No key on the device, nor one of the user's other profiles: the identification that makes it comes first.
            assertSame(ErrorState.INSTANCE, (signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT)) as Success).value)
            // One under way (its passport waits for the user's confirmation) is shown instead; a rejected one is over.
            val request = stubs.server.IdentificationRequest(server.state.nextId(), "RU", 1, true).also { user.identificationRequests += it }
            val waiting = (signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT)) as Success).value
            assertTrue((waiting as app.signing3.IdentificationInProgressState).identificationState is
                ru.selvotec.feature_user_identification_api.domain.model.IdentificationState.ContractorApprove)
            request.status = "rejected"
            assertSame(ErrorState.INSTANCE, (signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT)) as Success).value)
            // A document without the user's signature can't be signed by them.
            assertTrue(signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT, user.id + 1)) is Failure)

            // A key on the device that the server doesn't know: the server refuses the signature.
            val own = keys.generateKeyPair("tmp", user.phone, pins.currentPin())
            keys.moveKeyFiles("tmp", user.id.toString())
            user.keys += server.state.nextId() to keys.generateKeyPair("other", user.phone, "other").publicKey
            assertTrue(signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT)) is Failure)
            assertEquals("pending", pending.status)

            // The server knows the key: the document is signed.
            user.keys += server.state.nextId() to own.publicKey
            assertSame(SuccessState.INSTANCE, (signer.signDocument(document(SignatureProviderId.GPG_ON_CLIENT)) as Success).value)
            assertEquals("signed", pending.status)
        } finally {
            server.stop()
        }
    }
}
