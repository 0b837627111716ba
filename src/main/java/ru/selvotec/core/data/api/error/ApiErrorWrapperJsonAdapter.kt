/*
 * Reads and writes ApiErrorWrapper as an object with a single error key. The nested value is
 * delegated to the ApiError adapter from Moshi. There are no defaults, so a missing error is as
 * fatal as an explicit null.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<ApiError> = moshi.adapter(ApiError::class.java, emptySet(),
        "error")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiErrorWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiErrorWrapper {
        var error: ApiError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails immediately, whereas a repeated key lets the last value
                // win.
                0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
            }
        }
        reader.endObject()
        // This throws if the object ended without any error key.
        return ApiErrorWrapper(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiErrorWrapper?) {
        // Callers wanting null support must wrap the adapter as the message states.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
