/*
 * Drives the agreement repository against a freshly started StubServer. The repository is built
 * over a Retrofit AgreementApi taken from a SignedIn session. It fetches the signer, then signs
 * the first company's first agreement twice: once with a passport value the server refuses and
 * once with one it accepts. Both signing checks read the user's signed map in the server state.
 * The server is stopped in finally even when an assertion throws.
 */
package repository

import agreementapi.AgreementApi
import app.agreement.AgreementSigningParams
import app.auth.SignedIn
import app.common.result.Failure
import app.common.result.Success
import com.google.android.gms.internal.measurement.s4_2
import kotlinx.coroutines.runBlocking
import mappers.AgreementMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.StubServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AgreementSigningTest {

    @Test
    fun signingACompanyAgreementIsKeptByTheServerAndAWrongPassportIsRefused() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val repository = AgreementRepository(s4_2(session.retrofit().create(AgreementApi::class.java), AgreementMapper()))
            val company = server.state.companies.first()
            val agreement = company.agreements.first()
            val user = server.state.user("79123456789")!!
            runBlocking {
                // The signer's data comes from the server's profile of the user.
                assertEquals("79123456789", (repository.fetchSigner() as Success<*>).value.let { (it as profile.ProfileData).phone })

                // The short passport value must come back as a Failure and leave the agreement's
                // id out of the user's signed map, so a refused call records nothing on the
                // server.
                val refused = repository.sign(AgreementSigningParams(company.id, agreement.id, "ivan@example.com", "12 34", LocalDate.of(2015, 5, 20)))
                assertTrue(refused is Failure)
                assertTrue(agreement.id !in user.signed)

                // Only the passport value differs from the refused call, so acceptance is tied to
                // that field alone.
                val signed = repository.sign(AgreementSigningParams(company.id, agreement.id, "ivan@example.com", "1234 567890", LocalDate.of(2015, 5, 20)))
                val model = (signed as Success<*>).value as AgreementModel
                assertEquals(agreement.id, model.id)
                assertNotNull(model.signedAt)
                // The time the server stores under the agreement's id must equal the signedAt it
                // returned, so the model carries the server's own record.
                assertEquals(model.signedAt, user.signed[agreement.id])
            }
        } finally {
            server.stop()
        }
    }
}
