/*
 * Converts RejectReasonReq to and from a JSON object that holds one required string under reason.
 * fromJson ignores other keys and fails when reason is absent or null. toJson always writes
 * exactly that one key.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectReasonReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RejectReasonReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    override fun fromJson(reader: JsonReader): RejectReasonReq {
        reader.beginObject()

        var reason: String? = null
        // Any other key is skipped together with its value, so {"reason": "a", "extra": 1} still
        // gives reason "a".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reason", "reason", reader
                )
            }
        }
        reader.endObject()
        // An empty object {} ends the loop with reason still null and throws here.
        if (reason == null) throw Util.missingProperty("reason", "reason", reader)

        return RejectReasonReq(
            reason
        )
    }

    /**
     * A null request throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RejectReasonReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RejectReasonReq)"
    }
}
