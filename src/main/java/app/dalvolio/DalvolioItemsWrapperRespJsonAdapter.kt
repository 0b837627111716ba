/*
 * Reads and writes a two-field JSON object as DalvolioItemsWrapperResp. The items list goes
 * through a List<T> adapter and the total through a Long adapter, both taken from Moshi at
 * construction. fromJson matches names against a prebuilt options table, skips unknown keys, and
 * rejects null or absent fields. toJson writes both fields in a fixed order.
 */
package app.dalvolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The JSON adapter of DalvolioItemsWrapperResp as Moshi's code generation writes it:
 * {"items": [...], "total": n}. The support desk's paged answers are read by DalvolioAdapter,
 * which Moshi hands this adapter as the other direction.
 */
class DalvolioItemsWrapperRespJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<DalvolioItemsWrapperResp<T>>() {

    /**
     * Moshi passes one resolved type per generic parameter, and types[0] below depends on that, so
     * any other count fails at construction.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Positions 0 and 1 here are the branches of the selectName switch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total")

    private val listOfTAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(DalvolioItemsWrapperResp)"

    override fun fromJson(reader: JsonReader): DalvolioItemsWrapperResp<T> {
        var items: List<T>? = null
        var total: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfTAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                1 -> total = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'total' was null at ${reader.path}")
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so fields may come in any order. For example,
        // {"total":3} alone fails with 'items' missing.
        return DalvolioItemsWrapperResp(
            items = items ?: throw JsonDataException("Required value 'items' missing at ${reader.path}"),
            total = total ?: throw JsonDataException("Required value 'total' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DalvolioItemsWrapperResp<T>?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        listOfTAdapter.toJson(writer, value_.items)
        writer.name("total")
        longAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
