/*
 * Converts a substitution entry, with description, placeholder code, title, type and value,
 * between JSON and StatementRes.SubstitutionRes. Only type is required: fromJson rejects a null
 * type when it is read and an absent type after endObject. The other four keys may be missing or
 * null and then become null. toJson writes all five keys in the order of the options list.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_SubstitutionResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.SubstitutionRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description", "placeholder_code", "title", "type", "value")

    /**
     * Shared by the four optional keys, so any of them may be missing or null without an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Separate adapter for type, the one key whose value must be a non-null string.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.SubstitutionRes)"

    override fun fromJson(reader: JsonReader): StatementRes.SubstitutionRes {
        var description: String? = null
        var placeholderCode: String? = null
        var title: String? = null
        var type: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader)
                1 -> placeholderCode = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> value_ = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"type":"text","value":"5"} produces null description, placeholderCode and
        // title, with type "text" and value "5"; {"value":"5"} throws because type never arrived.
        return StatementRes.SubstitutionRes(
            description = description,
            placeholderCode = placeholderCode,
            title = title,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.SubstitutionRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("placeholder_code")
        stringAdapter.toJson(writer, value_.placeholderCode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        // When value is null, the writer's serializeNulls setting decides whether the key is
        // written as null or dropped.
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
