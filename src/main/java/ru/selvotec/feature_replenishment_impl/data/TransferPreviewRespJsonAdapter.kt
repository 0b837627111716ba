/*
 * Converts TransferPreviewResp to and from a JSON object with one amount key, passing the number
 * itself to the BigDecimal adapter taken from the Moshi instance. fromJson walks every key and
 * skips unknown ones. It throws if amount is null or missing. toJson writes exactly that one key.
 */
package ru.selvotec.feature_replenishment_impl.data

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferPreviewRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferPreviewResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): TransferPreviewResp? {
        reader.beginObject()
        var amount: BigDecimal? = null
        while (reader.hasNext()) {
            // selectName gives 0 for amount and -1 for any other key. Both the name and the value
            // of an unknown key are skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If amount appears more than once, the last value read replaces the earlier ones.
                0 ->
                    amount =
                        amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
            }
        }
        reader.endObject()
        // A missing amount is detected only after the whole object has been read, and it then
        // raises a missing-property error.
        return TransferPreviewResp(
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader
            )
        )
    }

    /**
     * A null value is rejected here; callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TransferPreviewResp?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferPreviewResp)"
}
