/*
 * Converts VolumeLimitationRes to and from JSON objects with keys min and max, both handled by a
 * single BigDecimal adapter. Either key may be absent, and unknown keys are skipped, so an empty
 * object {} yields both bounds null.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

internal class VolumeLimitationResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VolumeLimitationRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    /**
     * The lookup runs in the constructor, so the Moshi passed in must be able to supply a
     * BigDecimal adapter or construction fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, setOf(), "min")

    override fun fromJson(reader: JsonReader): VolumeLimitationRes? {
        reader.beginObject()
        var min: BigDecimal? = null
        var max: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = bigDecimalAdapter.fromJson(reader)
                1 -> max = bigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // min and max are not compared with each other; each value is passed on as read.
        return VolumeLimitationRes(
            min = min,
            max = max
        )
    }

    /**
     * Keys are written in the order min then max, matching the options indices used when reading.
     */
    override fun toJson(writer: JsonWriter, value_: VolumeLimitationRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        bigDecimalAdapter.toJson(writer, value_.min)
        writer.name("max")
        bigDecimalAdapter.toJson(writer, value_.max)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("VolumeLimitationRes").append(')') }
}
