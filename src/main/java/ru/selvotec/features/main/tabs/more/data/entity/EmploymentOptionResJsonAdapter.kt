/*
 * Converts EmploymentOptionRes to and from a JSON object with a numeric "value" and a string
 * "title", both required. fromJson reads each key into a nullable local as the keys arrive. It
 * builds the result only after endObject, so a missing key or an explicit null fails the read.
 * toJson writes the same two keys in a fixed order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmploymentOptionResJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentOptionRes>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for "value" and 1 for "title", while
     * -1 means a key not in the list.
     */
    private val jsonOptions = JsonReader.Options.of(
        "value",
        "title"
    )

    private val valueAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "value"
    )
    private val titleAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(jsonReader: JsonReader): EmploymentOptionRes {
        jsonReader.beginObject()
        var value_: Long? = null
        var title: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                // A later duplicate key overwrites the earlier value, and a JSON null throws at
                // once rather than at the end.
                0 -> value_ = valueAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    jsonReader
                )
                1 -> title = titleAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    jsonReader
                )

                -1 -> {
                    // An unknown key is skipped name first, then value, so the reader stays
                    // aligned on the next key.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        return EmploymentOptionRes(
            value_ ?: throw Util.missingProperty("value__", "value", jsonReader),
            title = title ?: throw Util.missingProperty("title", "title", jsonReader)
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: EmploymentOptionRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("value")
        valueAdapter.toJson(jsonWriter, value.value)
        jsonWriter.name("title")
        titleAdapter.toJson(jsonWriter, value.title)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("EmploymentOptionRes")
        append(')')
    }
}
