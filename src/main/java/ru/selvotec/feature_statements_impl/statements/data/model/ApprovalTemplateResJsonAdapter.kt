/*
 * Converts ApprovalTemplateRes to and from JSON with Moshi. fromJson reads the object's fields by
 * name into local variables, skipping unknown names, and builds the model after the object closes.
 * toJson writes the four fields in the fixed order description, id, order, title. One nullable
 * string adapter serves both description and title.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApprovalTemplateResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApprovalTemplateRes>() {
    /**
     * selectName returns the index of the matched name, 0 to 3 in this order, which the when
     * branches below rely on.
     */
    val options: JsonReader.Options = JsonReader.Options.of("description", "id", "order",
        "title")

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")

    override fun fromJson(reader: JsonReader): ApprovalTemplateRes {
        var description: String? = null
        var id: String? = null
        var order: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id or order fails here with unexpectedNull, while an
                // absent key fails later with missingProperty.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // description and title stay null when they are absent or null in the input.
        return ApprovalTemplateRes(
            description = description,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApprovalTemplateRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        // Whether a null description or title appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(ApprovalTemplateRes)")
    }
}
