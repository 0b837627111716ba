/*
 * Reads and writes VacationInfoRes by mapping the optional JSON key remaining_vacation_days to the
 * days property and skipping any other key.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VacationInfoResJsonAdapter(moshi: Moshi) : JsonAdapter<VacationInfoRes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("remaining_vacation_days")

    /**
     * The boxed Double type lets a JSON null end as a null days value, and fractional numbers such
     * as 12.5 are kept as they are.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "days")

    override fun fromJson(reader: JsonReader): VacationInfoRes {
        var days: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    days = doubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so {} yields days equal to null.
        return VacationInfoRes(
            days = days
        )
    }

    /**
     * Writes only the remaining_vacation_days key, even when days is null.
     */
    override fun toJson(writer: JsonWriter, value_: VacationInfoRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining_vacation_days")
        doubleAdapter.toJson(writer, value_.days)
        writer.endObject()
    }

    /**
     * The capacity 37 is the label's length: 21 for GeneratedJsonAdapter(, 15 for VacationInfoRes
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("VacationInfoRes")
            append(')')
        }
}
