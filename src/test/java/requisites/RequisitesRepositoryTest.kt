/*
 * Builds a RequisitesRepository by hand from a signed-in session's Retrofit, a
 * FeatureCacheRegistry and the requisite mappers. It wraps the repository in a ProfileOwner and
 * runs the remove, archive and bank-by-code tasks through that owner. The StubServer is seeded
 * with two requisites, 11 being the default. The registry is the shared piece: a second repository
 * built over it is expected to reuse the first one's cache.
 */
package requisites

import app.auth.SignedIn
import app.documents.signing.ProfileOwner
import banking.task.BankByCodeTask
import banking.task.RequisiteArchiveTask
import banking.task.RequisiteRemoveTask
import ru.selvotec.core.domain.entity.BankModel
import app.feature.cache.FeatureCacheRegistry
import app.auth.AuthMappers
import app.mapping.PushSdkAdapter
import app.utils.DataUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requisitemapping.RequisiteMapper
import requisitemapping.RequisiteNameMapper
import requisitemapping.RequisitesMapper
import stubs.server.Requisite
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RequisitesRepositoryTest {

    @Test
    fun theDefaultRequisiteIsSetADeletedDefaultPassesToTheNextOneAndBanksAreFoundByBik() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            // Requisite 11 has type 11 and requisite 12 has type 1; both are added to whatever the
            // user already holds.
            user.requisites += Requisite(11, 11, "Card", mapOf("account_number" to "2200000000000011"))
            user.requisites += Requisite(12, 1, "Account", mapOf("account_number" to "40817810000000000012"))
            user.defaultRequisite = 11
            val retrofit = session.retrofit()
            val registry = FeatureCacheRegistry()
            val requisiteMapper = RequisiteMapper(PushSdkAdapter(0), null)
            val repository = RequisitesRepository(registry, retrofit.create(RequisitesApi::class.java), retrofit.create(BankApi::class.java),
                DataUtils(), RequisitesMapper(requisiteMapper, RequisiteNameMapper(), AuthMappers()), requisiteMapper)

            // The session owner that the wiring builds holds the repository as its requisites.
            val owner = ProfileOwner(repository, Any())

            // Run with 12, this task ends with 12 as the user's default on the server, though 11
            // was the default before it.
            runBlocking { RequisiteRemoveTask(owner, 12)() }
            assertEquals(12L, user.defaultRequisite)
            // Archiving the current default removes 12 from the server, and the default passes to
            // the one left, 11.
            runBlocking { RequisiteArchiveTask(owner, 12)() }
            assertEquals(listOf(11L), user.requisites.map { it.id })
            assertEquals(11L, user.defaultRequisite)
            // The code given is only the start of a BIK, and the result is the single bank whose
            // code begins with it, returned as a list of BankModel.
            assertEquals(listOf(BankModel("2", "044030000", "Банк Второй")), runBlocking { BankByCodeTask(owner, "0440")() })
            // Repositories over one registry share the requisites' cache.
            assertSame(repository.cache, RequisitesRepository(registry, repository.api, repository.bankApi, DataUtils(), repository.mapper, requisiteMapper).cacheStore)
        } finally {
            server.stop()
        }
    }
}
