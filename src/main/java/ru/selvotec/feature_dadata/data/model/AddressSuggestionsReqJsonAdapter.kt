/*
 * Reads and writes AddressSuggestionsReq as JSON, mapping query, from_bound, to_bound and
 * locations to the Kotlin fields. Reading fills one nullable local per key, skips unknown names,
 * and tracks in mask0 whether locations was present. After the closing brace it picks either the
 * plain constructor or the Kotlin default-argument constructor found by reflection, so an omitted
 * locations takes its declared default. Only query is required, and a missing or null query
 * throws. Writing always names all four keys in a fixed order and leaves each value to its
 * delegate adapter.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

internal class AddressSuggestionsReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsReq>() {
    private val options: Options = Options.of("query", "from_bound", "to_bound",
        "locations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "query")

    /**
     * One adapter serves both from_bound and to_bound, since both hold the same BoundReq type.
     */
    private val boundReqAdapter: JsonAdapter<AddressSuggestionsReq.BoundReq?> =
            moshi.adapter<AddressSuggestionsReq.BoundReq?>(AddressSuggestionsReq.BoundReq::class.java,
            emptySet(), "fromBound")

    private val listOfLocationReqAdapter: JsonAdapter<List<AddressSuggestionsReq.LocationReq>?> =
            moshi.adapter<List<AddressSuggestionsReq.LocationReq>?>(Types.newParameterizedType(List::class.java,
            AddressSuggestionsReq.LocationReq::class.java), emptySet(), "locations")

    /**
     * Caches the reflected default-argument constructor; concurrent first reads may each look it
     * up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressSuggestionsReq>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsReq)"

    public override fun fromJson(reader: JsonReader): AddressSuggestionsReq {
        var query: String? = null
        var fromBound: AddressSuggestionsReq.BoundReq? = null
        var toBound: AddressSuggestionsReq.BoundReq? = null
        var locations: List<AddressSuggestionsReq.LocationReq>? = null
        // All bits set means every defaultable parameter is still unset; bit 3 matches locations,
        // the fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    query = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("query", "query", reader)
                }
                1 -> {
                    fromBound = boundReqAdapter.fromJson(reader)
                }
                2 -> {
                    toBound = boundReqAdapter.fromJson(reader)
                }
                3 -> {
                    locations = listOfLocationReqAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into -9. This also happens when the JSON value is
                    // null, so an explicit null still counts as supplied.
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // Only the defaulted "locations" bit is cleared when it was read, so the primary constructor applies
        if (mask0 == (1 shl 3).inv()) {
            return AddressSuggestionsReq(
                query = query ?: throw com.squareup.moshi.internal.Util.missingProperty("query", "query", reader),
                fromBound = fromBound,
                toBound = toBound,
                locations = locations
            )
        } else {
            // Reached when locations was absent and mask0 is still -1; the lookup matches the four
            // fields plus the Int mask and the marker parameter.
            val localConstructor: Constructor<AddressSuggestionsReq> = this.constructorRef ?:
            AddressSuggestionsReq::class.java.getDeclaredConstructor(String::class.java,
                    AddressSuggestionsReq.BoundReq::class.java,
                    AddressSuggestionsReq.BoundReq::class.java, List::class.java, Int::class.java,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passing mask0 with bit 3 set makes the constructor substitute the default null for
            // locations; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                query ?: throw com.squareup.moshi.internal.Util.missingProperty("query", "query", reader),
                fromBound,
                toBound,
                locations,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("from_bound")
        boundReqAdapter.toJson(writer, value.fromBound)
        writer.name("to_bound")
        boundReqAdapter.toJson(writer, value.toBound)
        writer.name("locations")
        listOfLocationReqAdapter.toJson(writer, value.locations)
        writer.endObject()
    }
}
