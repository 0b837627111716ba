/*
 * Converts MetaWithData to and from a JSON object with the keys meta and data. The caller supplies
 * the concrete types of M and D as an array, and the constructor resolves one adapter for each
 * from Moshi. fromJson and toJson then hand each field's value to its adapter.
 */
package ru.selvotec.core.data.entity

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class MetaWithDataJsonAdapter<M, D>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<MetaWithData<M, D>>() {

    private val options: Options
    private val nullableMNullableAnyAdapter: JsonAdapter<M>
    private val nullableDNullableAnyAdapter: JsonAdapter<D>

    init {
        // Exactly two types are needed, with index 0 for M and index 1 for D; any other count
        // fails construction with IllegalArgumentException.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [M, D], but received ${types.size}"
        }

        options = Options.of("meta", "data")

        nullableMNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "meta")

        nullableDNullableAnyAdapter = moshi.adapter(types[1], emptySet(), "data")
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MetaWithData").append(')')
    }

    /**
     * A repeated key keeps its last value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): MetaWithData<M, D> {
        var tLocalmeta: M? = null

        var tLocaldata: D? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    tLocalmeta = nullableMNullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    tLocaldata = nullableDNullableAnyAdapter.fromJson(reader)
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        // No presence check is made: if meta or data is absent, null reaches the constructor
        // through an unchecked cast.
        return MetaWithData(
            meta = tLocalmeta as M,
            data = tLocaldata as D
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaWithData<M, D>?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("meta")
        // Each value is written by the adapter resolved for its type in init, meta first and then
        // data.
        nullableMNullableAnyAdapter.toJson(writer, value_.meta)

        writer.name("data")
        nullableDNullableAnyAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
