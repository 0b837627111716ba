/*
 * Converts between JSON objects and BalanceModuleResp in both directions, using the given Moshi
 * instance to obtain an adapter for each property type. fromJson walks the object key by key and
 * keeps each recognised value in a local. It builds the result only after the closing brace, so
 * keys may arrive in any order. toJson writes the same four keys back in a fixed order, and all
 * four are required and non-null when reading.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BalanceModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceModuleResp>() {
    /**
     * Index order drives the when branches in fromJson: 0 title, 1 is_active, 2 type, 3 data.
     * Reordering this list without renumbering the branches would store values in the wrong
     * locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "is_active",
        "type",
        "data"
    )

    /**
     * Shared by title and type, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val dataAdapter: JsonAdapter<BalanceDataResp> =
        moshi.adapter(BalanceDataResp::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BalanceModuleResp {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var data: BalanceDataResp? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null raises unexpectedNull here, while a key that never appears
                // is caught after the loop by missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                3 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceModuleResp(
            title = title ?: throw missingProperty("title", "title", reader),
            isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    /**
     * The parameter is nullable only by type; a null value throws NullPointerException instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BalanceModuleResp?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("BalanceModuleResp")
            append(')')
        }
}
