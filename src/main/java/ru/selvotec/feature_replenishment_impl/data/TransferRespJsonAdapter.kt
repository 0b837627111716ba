/*
 * Converts TransferResp to and from a JSON object whose only known key is message, using Moshi's
 * String adapter for the value. Parsing ignores any other key and requires message to be present
 * and non-null. Writing emits only the message key.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): TransferResp? {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            // Index 0 matches message. A result of -1 means an unrecognized key, whose name and
            // value are both discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for message fails right away. A repeated message key keeps
                // its last value.
                0 ->
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
            }
        }
        reader.endObject()
        // An object with no message key reaches this point with message still null and throws a
        // missing-property error.
        return TransferResp(
            message = message ?: throw Util.missingProperty(
                "message",
                "message",
                reader
            )
        )
    }

    /**
     * Writing null is not allowed; nullSafe() is the way to permit it.
     */
    override fun toJson(writer: JsonWriter, value_: TransferResp?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferResp)"
}
