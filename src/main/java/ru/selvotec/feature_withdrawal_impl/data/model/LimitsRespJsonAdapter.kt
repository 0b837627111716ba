/*
 * Converts LimitsResp to and from a JSON object with four BigDecimal keys, all handled by one
 * BigDecimal adapter from the supplied Moshi. fromJson scans keys in any order into nullable
 * locals and skips unknown ones. It then builds the result, throwing if any of the four keys was
 * null or never present. toJson always writes all four keys in a fixed order.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class LimitsRespJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsResp>() {
    /**
     * selectName returns the index of the matched name in this list, which the branches in
     * fromJson rely on: 0 is max_day and 3 is min_request.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("max_day", "max_request", "min_balance", "min_request")

    /**
     * A single adapter covers all four fields; the name given is the first of them.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "maxDay")

    override fun fromJson(reader: JsonReader): LimitsResp {
        // All four locals start null and stay null until their key appears, which is how a missing
        // key is detected below.
        var maxDay: BigDecimal? = null
        var maxRequest: BigDecimal? = null
        var minBalance: BigDecimal? = null
        var minRequest: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once, before the remaining keys
                // are read.
                0 -> maxDay = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDay", "max_day", reader)
                1 -> maxRequest = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxRequest", "max_request", reader)
                2 -> minBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minBalance", "min_balance", reader)
                3 -> minRequest = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minRequest", "min_request", reader)
                -1 -> {
                    // Unknown keys are dropped, value included, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws missingProperty here. For example,
        // {"max_day":1,"max_request":2,"min_balance":0} fails on min_request.
        return LimitsResp(
            maxDay = maxDay ?: throw Util.missingProperty("maxDay", "max_day", reader),
            maxRequest = maxRequest ?: throw Util.missingProperty("maxRequest", "max_request", reader),
            minBalance = minBalance ?: throw Util.missingProperty("minBalance", "min_balance", reader),
            minRequest = minRequest ?: throw Util.missingProperty("minRequest", "min_request", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LimitsResp?) {
        // A null LimitsResp is refused; use nullSafe for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all four keys, in the same order as options.
        writer.beginObject()
        writer.name("max_day")
        bigDecimalAdapter.toJson(writer, value.maxDay)
        writer.name("max_request")
        bigDecimalAdapter.toJson(writer, value.maxRequest)
        writer.name("min_balance")
        bigDecimalAdapter.toJson(writer, value.minBalance)
        writer.name("min_request")
        bigDecimalAdapter.toJson(writer, value.minRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LimitsResp").append(')')
    }
}
