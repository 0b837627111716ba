/*
 * Reads and writes AcquiringInitPaymentResp as a JSON object with the single key order_id.
 * fromJson scans all names, keeps the last order_id value seen and ignores other keys. toJson
 * writes that one key. Both sides use one String adapter obtained from the Moshi instance at
 * construction.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcquiringInitPaymentRespJsonAdapter(moshi: Moshi) : JsonAdapter<AcquiringInitPaymentResp>()
        {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun fromJson(reader: JsonReader): AcquiringInitPaymentResp {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for order_id throws here, and a repeated key simply overwrites the
                // earlier value.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // orderId is still null here only if order_id never appeared, which throws a
        // missing-property error.
        return AcquiringInitPaymentResp(
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: AcquiringInitPaymentResp?) {
        // Rejects a null value instead of writing JSON null.
        value ?. let {
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringInitPaymentResp)"
}
