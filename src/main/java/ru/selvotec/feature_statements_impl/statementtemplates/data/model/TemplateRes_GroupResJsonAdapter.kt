/*
 * Reads and writes TemplateRes.GroupRes as a JSON object with one required string key, id, and
 * skips every other key.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplateRes_GroupResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes.GroupRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A null id fails at once through unexpectedNull, while an absent id fails after endObject
     * through missingProperty; with duplicate id keys the last one wins.
     */
    override fun fromJson(reader: JsonReader): TemplateRes.GroupRes {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemplateRes.GroupRes(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes exactly one key, id, which is never null.
     */
    override fun toJson(writer: JsonWriter, value_: TemplateRes.GroupRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 42 is the label's length: 21 for GeneratedJsonAdapter(, 20 for
     * TemplateRes.GroupRes and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("TemplateRes.GroupRes")
            append(')')
        }
}
