/*
 * Runs OrdersRepository's order and contractor-settings calls against a stub server as the
 * signed-in user. The repository helper builds the API on a plain Moshi with BigDecimalAdapter,
 * together with the mappers, and call objects such as LoadOrderCall are invoked inside blocking
 * coroutines. One test takes an order, finds it in the contractor's list and count, is refused a
 * second take with 409, and gives it up. The other saves a contractor choice, reads it back, and
 * is refused a day outside the schedule with 422, leaving the saved choice unchanged.
 */
package app.orders.usecase

import app.auth.AuthMappers
import app.auth.SignedIn
import auth.EndpointAuthInterceptor
import app.model.contractor.ContractorSettingsModel
import app.orders.api.OrdersApi
import app.orders.mapping.AddressMapper
import app.orders.mapping.BidMapper
import app.orders.mapping.BidStatusMapper
import app.orders.mapping.ContractorSettingsMapper
import app.orders.mapping.CoordinatesMapper
import app.orders.mapping.MapperBase
import app.orders.mapping.OrderMapper
import com.squareup.moshi.Moshi
import contractor.ContractorInfoMapper
import kotlinx.coroutines.runBlocking
import mappers.MenuTypeMapper
import mappers.MoneyMapper
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import stubs.server.StubServer
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryTest {

    /** The orders' repository as the wiring builds it (provideKapiService), on the signed-in user's API. */
    private fun repository(session: SignedIn): OrdersRepository {
        // A new Moshi rather than the session's, with only BigDecimalAdapter added, for the money
        // values.
        val moshi = Moshi.Builder().add(BigDecimalAdapter).build()
        // Requests go through EndpointAuthInterceptor built on the session's tokens, so the stub
        // server sees the signed-in user.
        val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
        val api = RetrofitFactory.createRetrofit(client, moshi, session.server.url).create(OrdersApi::class.java)
        return OrdersRepository(
            RuntimeEnvironment.getApplication(), api,
            OrderMapper(AddressMapper(MapperBase()), MoneyMapper(MenuTypeMapper()), BidMapper(BidStatusMapper())),
            ContractorSettingsMapper(AuthMappers(), MoneyMapper(CoordinatesMapper(MapperBase()))),
            ContractorInfoMapper(),
        )
    }

    @Test
    fun aContractorTakesAnOrderAndGivesItUpAgain() {
        val server = StubServer.start()
        try {
            val repository = repository(SignedIn(server))
            // The first order in the server's state is the one taken and given up.
            val orderId = server.state.orders.first().id
            runBlocking { repository.startWork(orderId) }
            // Call objects are invoked with () inside runBlocking, and LoadOrderCall's result is
            // cast to OrderModel.
            val taken = runBlocking { LoadOrderCall(repository, orderId)() } as OrderModel
            assertEquals(OrderModel.Status.ASSIGNED, taken.status)
            // The bid's raw status is in_work, the same code used below to list the contractor's
            // orders.
            assertEquals("in_work", taken.bid!!.status.value)
            // It is now in the contractor's own list and count.
            val mine = runBlocking { LoadOrdersByStatusCall(repository, 1, 20, "in_work")() }
            // Page 1 with size 20, filtered by in_work, holds only this order.
            assertEquals(listOf(orderId), (mine.data as List<*>).map { (it as OrderModel).id })
            assertEquals(1, mine.total)
            // The contractor info's order count is 1 once the order is taken.
            assertEquals(1, runBlocking { LoadContractorInfoCall(repository)() }.ordersCount)
            // A taken order can't be taken again.
            assertEquals(409, assertThrows(HttpException::class.java) { runBlocking { repository.startWork(orderId) } }.code())

            // Giving the order up is pauseWork in the repository.
            runBlocking { repository.pauseWork(orderId) }
            val given = runBlocking { LoadOrderCall(repository, orderId)() } as OrderModel
            // The order is open again; the contractor still sees the bid, canceled.
            assertEquals(OrderModel.Status.FINDING, given.status)
            // The bid stays on the order with status canceled instead of being removed.
            assertEquals("canceled", given.bid!!.status.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theContractorsChoiceIsSavedAndReadBackWithDatesAsDaysAndNoAddress() {
        val server = StubServer.start()
        try {
            val repository = repository(SignedIn(server))
            // A day two days ahead in UTC, which the save below accepts.
            val day = LocalDate.now(ZoneOffset.UTC).plusDays(2)
            // Arguments are no address, the chosen day, one profession and the medical-book flag
            // set; the call returns the settings as the server saved them.
            val saved = runBlocking { SaveContractorSettingsCall(repository, null, listOf(day), listOf("courier"), true)() } as ContractorSettingsModel
            assertEquals(listOf("courier"), saved.choice.professionIds)
            assertEquals(listOf(day), saved.choice.scheduleDates)
            assertEquals(true, saved.choice.hasMedicalBook)
            assertNull(saved.choice.address)
            val loaded = runBlocking { LoadContractorSettingsCall(repository)() } as ContractorSettingsModel
            // A fresh load equals the save's result, so the save returns what the server stores.
            assertEquals(saved, loaded)
            // The loaded settings offer 14 schedule dates.
            assertEquals(14, loaded.scheduleDates.size)

            // A day outside the schedule is refused, and the saved choice stays.
            val refused = assertThrows(HttpException::class.java) {
                // A day 30 days after the accepted one, with the flag now false; neither change
                // may stick.
                runBlocking { SaveContractorSettingsCall(repository, null, listOf(day.plusDays(30)), listOf("courier"), false)() }
            }
            // The server's 422 reaches the caller as an HttpException carrying that code.
            assertEquals(422, refused.code())
            // After the refusal a load still equals the earlier save, so the failed save changed
            // nothing.
            assertEquals(saved, runBlocking { LoadContractorSettingsCall(repository)() })
        } finally {
            server.stop()
        }
    }
}
