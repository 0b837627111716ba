/*
 * Converts a status object carrying a title and a value between JSON and StatementRes.StatusRes.
 * Both keys are required and must be non-null on reading, even though they are read through an
 * adapter typed as nullable String. The explicit checks after each read reject nulls. toJson
 * writes title and then value.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_StatusResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.StatusRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    /**
     * The single String adapter serves both keys; its nullable type does not loosen the
     * requirement, which the checks in fromJson enforce.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.StatusRes)"

    override fun fromJson(reader: JsonReader): StatementRes.StatusRes {
        var title: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Example: {"title":"Signed"} alone fails after endObject with a missing-property
                // error for the value key, while {"title":"Signed","value":null} fails here
                // instead.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return StatementRes.StatusRes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.StatusRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
