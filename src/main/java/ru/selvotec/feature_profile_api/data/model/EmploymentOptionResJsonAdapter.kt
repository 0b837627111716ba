/*
 * Reads and writes EmploymentOptionRes as a JSON object with a numeric value and a string title.
 * fromJson collects each known field into a nullable local and skips unknown names. It builds the
 * object only if both fields were seen. toJson writes both fields in a fixed order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmploymentOptionResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmploymentOptionRes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "title")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")
    public override fun fromJson(reader: JsonReader): EmploymentOptionRes {
        var value_: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index is the position in options, so 0 is value and 1 is title. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws here; for example, {"title":"x"} fails on value.
        return EmploymentOptionRes(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmploymentOptionRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The initial capacity 41 equals the result's length: 21 for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EmploymentOptionRes").append(')') }
}
