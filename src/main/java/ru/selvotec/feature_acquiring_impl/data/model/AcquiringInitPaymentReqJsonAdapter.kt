/*
 * Converts AcquiringInitPaymentReq to and from a JSON object with the keys terminal_id and
 * balance_id. fromJson walks the object once and matches each name against the options table. It
 * fills nullable locals as it goes and builds the class only after endObject. toJson writes both
 * keys in a fixed order, and both methods share the one Long adapter.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcquiringInitPaymentReqJsonAdapter(moshi: Moshi) : JsonAdapter<AcquiringInitPaymentReq>() {
    /**
     * Index order here is what selectName returns: 0 is terminal_id and 1 is balance_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terminal_id", "balance_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "terminalId")

    override fun fromJson(reader: JsonReader): AcquiringInitPaymentReq {
        var terminalId: Long? = null
        var balanceId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails here, while an absent key fails later in the
                // constructor call.
                0 -> terminalId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalId", "terminal_id", reader)
                1 -> balanceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceId", "balance_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step, so an unknown
                    // key with a nested value is ignored whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required ids are checked in parameter order, so with both keys absent the error names
        // terminalId.
        return AcquiringInitPaymentReq(
                terminalId = terminalId ?: throw Util.missingProperty("terminalId", "terminal_id", reader),
                balanceId = balanceId ?: throw Util.missingProperty("balanceId", "balance_id", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: AcquiringInitPaymentReq?) {
        // A null value throws NullPointerException instead of writing JSON null.
        value ?. let {
        writer.beginObject()
        writer.name("terminal_id")
        longAdapter.toJson(writer, value.terminalId)
        writer.name("balance_id")
        longAdapter.toJson(writer, value.balanceId)
        writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringInitPaymentReq)"
}
