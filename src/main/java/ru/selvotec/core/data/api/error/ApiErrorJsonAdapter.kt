/*
 * Reads and writes ApiError as a JSON object with the keys title, detail, event and fields.
 * Strings go through one nullable string adapter, and the fields list goes through a list adapter
 * obtained from the Moshi instance. While reading, a bit mask records which defaulted keys were
 * absent. That mask decides whether the plain constructor can be used or whether a constructor
 * that applies the defaults must be found by reflection and cached.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "event", "fields")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Field::class.java), emptySet(), "fields")

    /**
     * A race between threads only repeats the reflective lookup, and either thread stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiError {
        var title: String? = null
        var detail: String? = null
        var event: String? = null
        var fields: List<Field>? = null
        // Starts with every bit set. Reading detail, event or fields clears bit 1, 2 or 3. A bit
        // that stays set means that parameter should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the value stays null instead
                    // of taking the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    event = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    fields = nullableListOfFieldAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // This value has exactly bits 1 to 3 cleared, so all three defaulted keys were present.
        // For input with only title and detail, the mask is 0xfffffffd, and the reflective path
        // runs.
        if (mask0 == 0xfffffff1.toInt()) {
            return ApiError(
                title = title,
                detail = detail,
                event = event,
                fields = fields
            )
        }
        // This looks up the constructor that takes the four values, an int mask and a marker
        // argument.
        val localConstructor: Constructor<ApiError> = constructorRef ?:
            ApiError::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Set bits in the mask make the constructor use the default for event and fields. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            title,
            detail,
            event,
            fields,
            mask0,
            null
        )
    }

    /**
     * All four names are always written, in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.name("event")
        nullableStringAdapter.toJson(writer, value.event)
        writer.name("fields")
        nullableListOfFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
