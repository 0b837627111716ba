/*
 * Moshi adapter that reads and writes OtpSendingResp as a JSON object with one string field.
 * fromJson matches each name against a prebuilt options table and passes the value to a String
 * adapter taken from the Moshi instance. It builds the model only after the object closes, so a
 * missing field is caught at the end. toJson writes the same field back.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpSendingRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpSendingResp>() {
    /**
     * selectName returns 0 for "hash" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "hash"
    )

    override fun fromJson(reader: JsonReader): OtpSendingResp {
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, while an absent key is caught after endObject;
                // {"hash":null} and {} fail with different errors.
                0 -> hash = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} hash is still null here, so missingProperty is thrown.
        return OtpSendingResp(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpSendingResp?) {
        // This adapter rejects null; nullSafe() wraps it for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OtpSendingResp)"
}
