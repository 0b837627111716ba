/*
 * Converts CommissionsResp to and from a JSON object with eight snake_case keys. It uses one
 * shared BigDecimal adapter and one Boolean adapter, both taken from the supplied Moshi. fromJson
 * collects values into nullable locals while scanning keys in any order, then builds the object
 * once the closing brace is read. It fails on a present null value during the scan and on a
 * missing key at construction. toJson writes all eight keys in a fixed order.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class CommissionsRespJsonAdapter(moshi: Moshi) : JsonAdapter<CommissionsResp>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must stay in this same order; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("first_day_value", "first_month_value", "first_week_value",
            "fix_value", "is_include", "min_value", "percent_value", "additional")

    /**
     * One adapter serves all seven BigDecimal fields; the name passed is the first field that uses
     * it.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "firstDayValue")

    /**
     * The Boolean adapter handles only is_include.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isInclude")

    override fun fromJson(reader: JsonReader): CommissionsResp {
        // A null local means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var firstDayValue: BigDecimal? = null
        var firstMonthValue: BigDecimal? = null
        var firstWeekValue: BigDecimal? = null
        var fixedValue: BigDecimal? = null
        var isInclude: Boolean? = null
        var minValue: BigDecimal? = null
        var percentValue: BigDecimal? = null
        var additional: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected immediately. For example, "first_day_value":
                // null throws unexpectedNull, naming both the Kotlin property and the JSON key.
                0 -> firstDayValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstDayValue", "first_day_value", reader)
                1 -> firstMonthValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstMonthValue", "first_month_value", reader)
                2 -> firstWeekValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstWeekValue", "first_week_value", reader)
                3 -> fixedValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixedValue", "fix_value", reader)
                4 -> isInclude = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInclude", "is_include", reader)
              5 -> minValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "min_value", reader)
              6 -> percentValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentValue", "percent_value", reader)
              7 -> additional = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additional", "additional", reader)
                -1 -> {
                    // Unrecognised keys are consumed together with their values and otherwise
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty here. For example,
        // an object lacking "additional" fails even if the other seven are valid.
        return CommissionsResp(
            firstDayValue = firstDayValue ?: throw Util.missingProperty("firstDayValue", "first_day_value", reader),
            firstMonthValue = firstMonthValue ?: throw Util.missingProperty("firstMonthValue", "first_month_value", reader),
            firstWeekValue = firstWeekValue ?: throw Util.missingProperty("firstWeekValue", "first_week_value", reader),
            fixedValue = fixedValue ?: throw Util.missingProperty("fixedValue", "fix_value", reader),
            isInclude = isInclude ?: throw Util.missingProperty("isInclude", "is_include", reader),
            minValue = minValue ?: throw Util.missingProperty("minValue", "min_value", reader),
            percentValue = percentValue ?: throw Util.missingProperty("percentValue", "percent_value", reader),
            additional = additional ?: throw Util.missingProperty("additional", "additional", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommissionsResp?) {
        // Writing a null CommissionsResp throws, so a nullable use needs nullSafe around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, which matches the order of the options list.
        writer.beginObject()
        writer.name("first_day_value")
        bigDecimalAdapter.toJson(writer, value.firstDayValue)
        writer.name("first_month_value")
        bigDecimalAdapter.toJson(writer, value.firstMonthValue)
        writer.name("first_week_value")
        bigDecimalAdapter.toJson(writer, value.firstWeekValue)
        writer.name("fix_value")
        bigDecimalAdapter.toJson(writer, value.fixedValue)
        writer.name("is_include")
        booleanAdapter.toJson(writer, value.isInclude)
        writer.name("min_value")
        bigDecimalAdapter.toJson(writer, value.minValue)
        writer.name("percent_value")
        bigDecimalAdapter.toJson(writer, value.percentValue)
        writer.name("additional")
        bigDecimalAdapter.toJson(writer, value.additional)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommissionsResp").append(')')
    }
}
