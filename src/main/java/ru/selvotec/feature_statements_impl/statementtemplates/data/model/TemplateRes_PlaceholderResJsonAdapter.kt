/*
 * Reads and writes TemplateRes.PlaceholderRes, whose four string keys code, description, title and
 * type are all optional. Because nothing is required, fromJson raises neither missingProperty nor
 * unexpectedNull and only fills in the keys that appear.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemplateRes_PlaceholderResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes.PlaceholderRes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description", "title", "type")

    /**
     * One nullable String adapter serves all four keys, so a JSON null for any of them becomes a
     * null property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * For example, {"code":"x","extra":1} yields code x with null description, title and type, and
     * extra is skipped by name and value.
     */
    override fun fromJson(reader: JsonReader): TemplateRes.PlaceholderRes {
        var code: String? = null
        var description: String? = null
        var title: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemplateRes.PlaceholderRes(
            code = code,
            description = description,
            title = title,
            type = type
        )
    }

    /**
     * Writes all four keys in declaration order and hands nulls to the string adapter; whether
     * keys with null values appear is left to the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: TemplateRes.PlaceholderRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 48 is the label's length: 21 for GeneratedJsonAdapter(, 26 for
     * TemplateRes.PlaceholderRes and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("TemplateRes.PlaceholderRes")
            append(')')
        }
}
