/*
 * Wraps or unwraps any payload type T under a single "data" key. Moshi supplies the concrete type
 * of T through the types array when it creates the adapter. The inner adapter is resolved once,
 * during construction, from types[0], so the init check has to run first to reject a wrong count.
 * fromJson requires "data" to be present and non-null, and it skips all other keys.
 */
package ru.selvotec.core.data.entity

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class DataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Data<T>>() {

    /**
     * Example: asking for Data<List<String>> passes one type, List<String>. Passing zero or two
     * types fails here, before the property below reads types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: Options = Options.of("data")

    private val tNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data<T> {
        var data_: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = tNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = Data<T>(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: Data<T>?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
