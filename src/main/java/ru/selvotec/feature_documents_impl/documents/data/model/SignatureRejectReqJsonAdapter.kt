/*
 * Converts SignatureRejectReq to and from a JSON object with one key, reject_reason, which maps to
 * the reason property. Reading requires that key with a non-null string and skips any other key.
 * Writing always emits the single key.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SignatureRejectReqJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureRejectReq>() {
    /**
     * Index 0 is reject_reason, which the when in fromJson matches on; selectName returns -1 for
     * any other name.
     */
    private val options = Options.of("reject_reason")
    private val reasonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reason")

    override fun toString(): String =
        "GeneratedJsonAdapter(SignatureRejectReq)"

    override fun fromJson(reader: JsonReader): SignatureRejectReq {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = reasonAdapter.fromJson(reader)
                    // A JSON null for reject_reason fails here, before the rest of the object is
                    // read.
                    reason ?: throw Util.unexpectedNull("reason", "reject_reason", reader)
                }

                -1 -> {
                    // Skips an unknown key and its whole value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject; if reject_reason never appeared, reason is still null and
        // missingProperty is thrown.
        return SignatureRejectReq(
            reason ?: throw Util.missingProperty(
                "reason",
                "reject_reason",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignatureRejectReq?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reject_reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
