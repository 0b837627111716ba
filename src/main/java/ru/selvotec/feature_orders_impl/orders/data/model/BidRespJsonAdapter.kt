/*
 * Parses and writes BidResp with Moshi, mapping the single order_id key to orderId. fromJson skips
 * other keys and fails if order_id is null or missing. toJson writes just that key.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidRespJsonAdapter(moshi: Moshi): JsonAdapter<BidResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): BidResp {
        reader.beginObject()
        // Stays null until order_id is read, so {} ends at missingProperty while {"order_id":
        // null} fails earlier at unexpectedNull.
        var orderId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If order_id repeats, the last string read wins.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the missing-key check leaves the reader past this object even
        // on the success path.
        reader.endObject()
        return BidResp(
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }

    /**
     * A null BidResp throws; nullSafe wrapping is needed to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BidResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BidResp").append(')')
    }
}
