/*
 * Converts NullableItemResp to and from a JSON object with the single key item. The concrete type
 * of T is passed in at construction, and its adapter, resolved once from Moshi, handles the item
 * value in both directions.
 */
package ru.selvotec.core.data.entity

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class NullableItemRespJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<NullableItemResp<T>>() {

    private val options: Options
    private val nullableTNullableAnyAdapter: JsonAdapter<T?>

    init {
        // Exactly one type is required; any other count fails construction with
        // IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }

        options = Options.of("item")

        nullableTNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "item")
    }

    /**
     * 38 = a 21-character prefix + 16 for NullableItemResp + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NullableItemResp").append(')')
    }

    override fun fromJson(reader: JsonReader): NullableItemResp<T> {
        var tLocalitem: T? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    tLocalitem = nullableTNullableAnyAdapter.fromJson(reader)
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        // An absent item key and an explicit null both give item as null; a repeated key keeps its
        // last value.
        return NullableItemResp(
            item = tLocalitem as T
        )
    }

    override fun toJson(writer: JsonWriter, value_: NullableItemResp<T>?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("item")
        // A null item is handed to the element adapter as it is.
        nullableTNullableAnyAdapter.toJson(writer, value_.item)

        writer.endObject()
    }
}
