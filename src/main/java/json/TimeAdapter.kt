package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * The JSON adapter of one java.time type, picked by [kind]: 9 a date, 10 a date and time, 11 a
 * date and time with its zone, each as its ISO-8601 text (for example "2024-05-01T10:15:30").
 */
class TimeAdapter(private val kind: Int) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any {
        val text = reader.nextString()
        return when (kind) {
            9 -> LocalDate.parse(text)
            10 -> LocalDateTime.parse(text)
            else -> ZonedDateTime.parse(text)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.value(value?.toString())
    }
}
