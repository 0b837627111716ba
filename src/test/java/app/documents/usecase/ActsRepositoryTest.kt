/*
 * Checks CacheRepository over ActsApi against a StubServer. Two acts are added for the signed-in
 * user, and only the second is set to done with an employee signature time. The repository's
 * counts must show one act pending the employee's signature and one done. Mapping the done act,
 * fetched by id, must give the signed group, its exact amount and only the employee's signature.
 */
package app.documents.usecase

import app.acts.api.ActsApi
import app.auth.SignedIn
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import app.utils.DataUtils
import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import ru.selvotec.core.data.api.BigDecimalAdapter
import documents.acts.ActMapper
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.domain.entity.ActGroup
import stubs.server.StubServer
import stubs.server.addAct

@RunWith(RobolectricTestRunner::class)
class ActsRepositoryTest {

    @Test
    fun theActsAreCountedByStateAndAnActIsMappedWithItsGroupAndSignatures() {
        // Each run starts its own server and stops it in the finally block, even when an assertion
        // fails.
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            // The !! fails at once with NullPointerException if the state has no user with this
            // phone.
            val user = server.state.user("79123456789")!!
            server.state.addAct(user, "Акт за май", BigDecimal("1500.00"))
            // Only this act is set to done with a signature time, so the two acts fall into
            // different counts.
            val signed = server.state.addAct(user, "Акт за июнь", BigDecimal("700.50")).apply {
                status = "done"
                employeeSignedAt = "2026-06-30 10:00:00"
            }
            // The wiring's parser reads money through BigDecimalAdapter.
            val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
            val api = RetrofitFactory.createRetrofit(client, Moshi.Builder().add(BigDecimalAdapter).build(), server.url).create(ActsApi::class.java)
            val repository = CacheRepository(api, ActMapper(DataUtils(), null, null), PushSdkAdapter(0), FeatureCacheRegistry())

            val info = runBlocking { repository.fetchActsInfo() }
            // The order is pending employee signature, done, pending company signature, in
            // processing, cancelled. The first act is expected under pending and the second under
            // done.
            assertEquals(listOf(1, 1, 0, 0, 0), listOf(info.pendingEmployeeSignature, info.done, info.pendingCompanySignature, info.inProcessing, info.cancelled))

            // The act is fetched through the api directly and mapped with the repository's
            // remoteSource.
            val act = repository.remoteSource.map(runBlocking { api.fetchActById(signed.id) }.item)
            assertEquals(ActGroup.SIGNED, act.status)
            // BigDecimal equality compares scale too, so the amount must keep both decimals,
            // 700.50, through the JSON read.
            assertEquals(BigDecimal("700.50"), act.totalPrice)
            assertEquals("2026-06-30 10:00:00", act.employeeSignature.signature?.employeeSignatureAt)
            // No manager signature was set, so the manager side is expected to map to a null
            // signature.
            assertNull(act.managerSignature.signature)
        } finally {
            server.stop()
        }
    }
}
