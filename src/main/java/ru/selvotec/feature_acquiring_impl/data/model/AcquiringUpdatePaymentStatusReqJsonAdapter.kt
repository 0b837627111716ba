/*
 * Reads and writes AcquiringUpdatePaymentStatusReq as a JSON object with the keys order_id and
 * status. fromJson collects both values into nullable locals in whatever order they arrive. It
 * skips other keys and builds the object after endObject. toJson writes order_id before status.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcquiringUpdatePaymentStatusReqJsonAdapter(moshi: Moshi) :
        JsonAdapter<AcquiringUpdatePaymentStatusReq>() {
    /**
     * Index 0 maps to order_id and 1 to status, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "status")

    /**
     * Serves both orderId and status, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun fromJson(reader: JsonReader): AcquiringUpdatePaymentStatusReq {
        var orderId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                // Duplicates overwrite, so {"status":"a","status":"b"} yields status b, while a
                // JSON null throws.
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the first error thrown names orderId.
        return AcquiringUpdatePaymentStatusReq(
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: AcquiringUpdatePaymentStatusReq?) {
        // Passing null throws NullPointerException rather than writing JSON null.
        value ?. let {
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringUpdatePaymentStatusReq)"
}
