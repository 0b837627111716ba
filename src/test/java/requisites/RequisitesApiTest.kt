/*
 * Exercises RequisitesApi directly on a fresh StubServer. It creates a bank-account requisite for
 * the first bank's BIK, lists the requisites, deletes the new one and lists again. Finally it
 * tries an account number the server refuses.
 */
package requisites

import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RequisitesApiTest {

    @Test
    fun aCreatedRequisiteIsListedAndGoneOnceDeletedAndABadAccountNumberIsRefused() {
        val server = StubServer.start()
        try {
            val api = SignedIn(server).retrofit().create(RequisitesApi::class.java)
            val bank = server.state.banks.first()
            // requisiteTypes maps type ids to pairs whose first element is the slug; the key of
            // the first bank_account entry becomes the typeId sent.
            val bankAccount = server.state.requisiteTypes.entries.first { it.value.first == "bank_account" }.key
            val created = runBlocking {
                api.createRequisite(CreateRequisiteReq(isDefault = null, typeId = bankAccount, accountNumber = "40817810000000000001", bik = bank.bik))
            }.item
            // The server fills the bank name from the BIK alone, since the request carries no
            // name.
            assertEquals(bank.name, created.requisite.bankName)
            val listed = runBlocking { api.getRequisites() }
            assertEquals(listOf(created.id), listed.items!!.map { it.id })
            assertTrue(listed.creationAbility.status)
            assertTrue(listed.allowedTypes!!.any { it.id == bankAccount && it.slug == "bank_account" })

            runBlocking { api.deleteRequisite(created.id) }
            assertEquals(emptyList<Long>(), runBlocking { api.getRequisites() }.items!!.map { it.id })
            // A refused create surfaces as a Retrofit HttpException thrown from the suspend call.
            // runCatching captures it so its status code can be read. The three-digit account
            // number is the input expected to get 422.
            val refused = runCatching {
                runBlocking { api.createRequisite(CreateRequisiteReq(isDefault = null, typeId = bankAccount, accountNumber = "123", bik = bank.bik)) }
            }.exceptionOrNull()
            assertEquals(422, (refused as HttpException).code())
        } finally {
            server.stop()
        }
    }
}
