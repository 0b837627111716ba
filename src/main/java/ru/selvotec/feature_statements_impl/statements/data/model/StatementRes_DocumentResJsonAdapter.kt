/*
 * Reads and writes StatementRes.DocumentRes, an object whose only recognised key is id. Any other
 * keys are skipped. A null id fails as an unexpected null, and an absent id fails once the object
 * is closed.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_DocumentResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.DocumentRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.DocumentRes)"

    override fun fromJson(reader: JsonReader): StatementRes.DocumentRes {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If id appears twice, the later value wins, since each match overwrites the
                // local.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return StatementRes.DocumentRes(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.DocumentRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Only the id key is written, so extra keys skipped on reading are not written back.
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
