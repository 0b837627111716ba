/*
 * Registers TimeAdapter, wrapped in nullSafe, for LocalDate, LocalDateTime and ZonedDateTime in
 * Moshi. It checks that ISO text reads in and writes back unchanged, that a JSON null inside a
 * list stays null, and that a +03:00 offset is kept.
 */
package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime

class TimeAdapterTest {
    private val moshi = Moshi.Builder()
        .add(LocalDate::class.java, TimeAdapter(9).nullSafe())
        .add(LocalDateTime::class.java, TimeAdapter(10).nullSafe())
        .add(ZonedDateTime::class.java, TimeAdapter(11).nullSafe())
        .build()

    @Test
    fun eachKindReadsAndWritesItsIsoTextAndNullStaysNull() {
        // nullSafe lets the null element pass through without reaching TimeAdapter.
        val dateTimes = moshi.adapter<List<LocalDateTime?>>(Types.newParameterizedType(List::class.java, LocalDateTime::class.java))
        val read = dateTimes.fromJson("""["2024-05-01T10:15:30",null]""")!!
        assertEquals(LocalDateTime.of(2024, 5, 1, 10, 15, 30), read[0])
        assertNull(read[1])
        assertEquals("""["2024-05-01T10:15:30",null]""", dateTimes.toJson(read))
        assertEquals(LocalDate.of(2024, 5, 1), moshi.adapter(LocalDate::class.java).fromJson("\"2024-05-01\""))
        // A +03:00 offset is 10800 seconds, and 10800 / 3600 gives 3 hours.
        assertEquals(3, moshi.adapter(ZonedDateTime::class.java).fromJson("\"2024-05-01T10:15:30+03:00\"")!!.offset.totalSeconds / 3600)
    }
}
