/*
 * Reads and writes ApplicationsMetaResp as a JSON object whose only recognised key is next_cursor.
 * Reading walks the object's names and matches them against a prebuilt option list. The cursor is
 * decoded through a nullable Long adapter, and any other name is skipped along with its value.
 * Writing rejects a null ApplicationsMetaResp and emits next_cursor through the same adapter.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApplicationsMetaRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationsMetaResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next_cursor")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ApplicationsMetaResp {
        var nextCursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit null both leave the cursor null, and a repeated
                // key keeps the last value read.
                0 -> nextCursor = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplicationsMetaResp(
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsMetaResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_cursor")
        longAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the text: 21 for the prefix, 20 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApplicationsMetaResp").append(')')
    }
}
