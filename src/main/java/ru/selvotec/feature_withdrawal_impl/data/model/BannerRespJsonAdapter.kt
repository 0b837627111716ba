/*
 * Reads and writes BannerResp as a JSON object whose only known key is message, using a String
 * adapter obtained from the supplied Moshi. Reading accepts a missing or null message and leaves
 * the field null. Unknown keys are skipped. Writing always emits the message name, and the string
 * adapter decides how a null value is written.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BannerRespJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): BannerResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in options, and skipping both the name
                    // and its value keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerResp(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerResp?) {
        // A null BannerResp is rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerResp").append(')')
    }
}
