/*
 * Converts between a JSON object and WithdrawnResp, which has six required BigDecimal fields. One
 * decimal adapter from Moshi reads and writes every field. Keys are matched through options,
 * explicit nulls throw during the loop, absent keys throw once the object is closed, and unknown
 * keys are skipped. Writing emits the keys in the same order as options.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class WithdrawnRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawnResp>() {

    /**
     * Each name's index here selects a branch in fromJson, so the list order and the branch
     * numbers must stay in step.
     */
    private val options: Options =
        Options.of("allow", "in_progress", "success", "total", "min", "max")

    /**
     * The adapter is requested under the name "allow" but is reused for all six fields.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "allow")

    override fun toString(): String =
        "GeneratedJsonAdapter(WithdrawnResp)"

    override fun fromJson(reader: JsonReader): WithdrawnResp? {
        // A null left after the loop can only mean a missing key, since a JSON null throws
        // straight away; if a key repeats, its last value wins.
        var allow: BigDecimal? = null
        var inProgress: BigDecimal? = null
        var success: BigDecimal? = null
        var total: BigDecimal? = null
        var min: BigDecimal? = null
        var max: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allow = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allow", "allow", reader)
                1 -> inProgress = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inProgress", "in_progress", reader)
                2 -> success = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                3 -> total = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                4 -> min = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                5 -> max = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> {
                    // The name and value of an unrecognised key are both skipped so that the next
                    // hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required fields are checked in declaration order, so the first missing one is the
        // one reported.
        return WithdrawnResp(
            allow = allow ?: throw Util.missingProperty("allow", "allow", reader),
            inProgress = inProgress ?: throw Util.missingProperty("inProgress", "in_progress", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawnResp?) {
        // A null WithdrawnResp is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow")
        bigDecimalAdapter.toJson(writer, value.allow)
        writer.name("in_progress")
        bigDecimalAdapter.toJson(writer, value.inProgress)
        writer.name("success")
        bigDecimalAdapter.toJson(writer, value.success)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value.total)
        writer.name("min")
        bigDecimalAdapter.toJson(writer, value.min)
        writer.name("max")
        bigDecimalAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
