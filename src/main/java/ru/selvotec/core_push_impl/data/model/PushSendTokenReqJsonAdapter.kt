/*
 * Moshi adapter that reads and writes PushSendTokenReq as a JSON object with one required string
 * field, token. Reading walks the object's names, keeps the token value, skips any other name
 * along with its value, and builds the request once the object closes. Writing emits only that one
 * field.
 */
package ru.selvotec.core_push_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class PushSendTokenReqJsonAdapter(moshi: Moshi) : JsonAdapter<PushSendTokenReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushSendTokenReq").append(')')
    }

    override fun fromJson(reader: JsonReader): PushSendTokenReq {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, so 0 means token and -1 means any
            // other name; if token appears more than once, the last value is kept.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A token key that never appeared throws a missing-property error, while an explicit JSON
        // null has already thrown above.
        return PushSendTokenReq(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PushSendTokenReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
