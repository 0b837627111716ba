/*
 * Parses and writes BannerResp as a JSON object whose only recognised key is message. Reading
 * loops over the names, decodes message through a nullable String adapter and skips any other name
 * with its value, so extra fields never fail the parse. Writing refuses a null BannerResp and
 * emits message through the same adapter.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BannerRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): BannerResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    /**
     * A null value throws here; to write a nullable banner, the caller has to use the nullSafe()
     * wrapper instead.
     */
    override fun toJson(writer: JsonWriter, value: BannerResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact text length: 21 for the prefix, 10 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerResp").append(')')
    }
}
