/*
 * Converts between a JSON object with "title" and "value" string fields and
 * VacationResp.StatusResp through Moshi. fromJson reads the object key by key, matches each key
 * against the options table, decodes matched values with the shared string adapter, and skips
 * unknown keys together with their values. toJson writes both fields back in a fixed order. Both
 * fields are required and must not be null.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VacationResp_StatusRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VacationResp.StatusResp>() {

    /**
     * Option indexes follow this order: 0 is "title" and 1 is "value", while selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VacationResp.StatusResp").append(')')
    }

    override fun fromJson(reader: JsonReader): VacationResp.StatusResp {
        var title: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails here with unexpectedNull instead of
                // being treated as absent.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so construction throws
        // missingProperty; for example, {"title":"A"} fails on "value".
        return VacationResp.StatusResp(title
            ?: throw Util.missingProperty("title", "title", reader), value_
            ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VacationResp.StatusResp?) {
        // Null input is rejected here, so callers that need null output wrap the adapter with
        // nullSafe().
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
