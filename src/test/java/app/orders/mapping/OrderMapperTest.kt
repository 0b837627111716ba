/*
 * Maps an order JSON, read with the app's Moshi adapters, through OrderMapper and checks the model
 * field by field. order fills one JSON template with a status code and a start time, so the cases
 * differ only in those. The test covers absent texts becoming empty strings, an unknown status
 * code becoming UNKNOWN, and a start time not in ISO offset form throwing.
 */
package app.orders.mapping

import com.squareup.moshi.Moshi
import mappers.MenuTypeMapper
import mappers.MoneyMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp
import java.math.BigDecimal
import java.time.format.DateTimeParseException

@RunWith(RobolectricTestRunner::class)
class OrderMapperTest {

    // Built as the app's wiring builds the order mapper, and the orders read with the app's JSON adapters.
    private val mapper = OrderMapper(AddressMapper(MapperBase()), MoneyMapper(MenuTypeMapper()), BidMapper(BidStatusMapper()))
    /**
     * BigDecimalAdapter reads the cost's string "1500.50" as a BigDecimal with scale 2, which the
     * equality check below needs, since BigDecimal equality compares scale.
     */
    private val orders = Moshi.Builder().add(BigDecimalAdapter).build().adapter(OrderResp::class.java)

    private fun order(status: String, startAt: String = "2026-12-16T09:00:00+03:00") = orders.fromJson("""
        {"id":"7","start_at":"$startAt","end_at":"2026-12-16T18:00:00+03:00",
         "address":{"street":"Ленина","coordinates":{"lat":55.75,"lon":37.62}},
         "cost":{"value":"1500.50","currency":{"code":"RUB","symbol":null}},
         "status":{"title":"Назначен","value":"$status"},
         "bid":{"id":"b1","status":{"value":"in_work"},"amount_to_pay":"700"},
         "is_need_approve_photo":true}
    """.trimIndent())!!

    @Test
    fun anOrderIsMappedWithEmptyTextsForWhatIsMissingAndAnUnknownStatusForCodesTheAppLacks() {
        val model = mapper.map(order("done"))
        assertEquals(OrderModel.Status.DONE, model.status)
        assertEquals(BigDecimal("1500.50"), model.cost.value)
        // The JSON's null currency symbol comes back as an empty string.
        assertEquals("", model.cost.currency.symbol)
        // Profession is not in the JSON at all and also comes back empty.
        assertEquals("", model.profession)
        // City and comment are absent and become empty, while the street keeps its value.
        assertEquals(listOf("Ленина", "", ""), listOf(model.address.street, model.address.city, model.address.comment))
        assertEquals(55.75, model.address.coordinates!!.lat, 0.0)
        // The bid status keeps the raw code with an empty title, because the JSON bid status has
        // no title.
        assertEquals(OrderModel.BidModel.Status("in_work", ""), model.bid!!.status)
        // Hour 9 as written shows the +03:00 time was not shifted to UTC, where it would read 6.
        assertEquals(9, model.startDateTime.hour)
        // A time absent from the JSON maps to null, unlike the absent texts, which become empty.
        assertNull(model.fulfillmentConfirmationDateTime)

        // A status code the mapper does not know gives UNKNOWN rather than an exception.
        assertEquals(OrderModel.Status.UNKNOWN, mapper.map(order("paused")).status)
        // A start time in day.month.year form is not accepted: the parse exception comes out of
        // map.
        assertThrows(DateTimeParseException::class.java) { mapper.map(order("done", startAt = "16.12.2026 09:00")) }
    }
}
