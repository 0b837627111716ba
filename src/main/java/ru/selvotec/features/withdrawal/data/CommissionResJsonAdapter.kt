/*
 * Moshi JSON adapter that reads and writes CommissionRes by field name and hands each BigDecimal
 * to an adapter taken from the given Moshi. fromJson matches names through the prebuilt options
 * table, skips unknown names, and checks the required field after the object ends. toJson writes
 * both fields in a fixed order.
 */
package ru.selvotec.features.withdrawal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CommissionResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommissionRes>() {
    /**
     * The index order matches the when branches in fromJson, so 0 is commission and 1 is
     * amount_with_commission.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commission",
            "amount_with_commission")

    private val commissionAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "commission")

    private val amountWithCommissionAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(),
          "amountWithCommission")

    override fun fromJson(reader: JsonReader): CommissionRes {
        reader.beginObject()
        var commission: BigDecimal? = null
        var amountWithCommission: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while an absent key is caught after the loop. If
                // the key repeats, the later value overwrites the earlier one.
                0 -> commission = commissionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("commission", "commission", reader)
                // A null or missing value leaves this null, which the model allows.
                1 -> amountWithCommission = amountWithCommissionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommissionRes(
                commission = commission ?: throw Util.missingProperty("commission", "commission",
                reader),
                amountWithCommission = amountWithCommission
        )
    }

    override fun toJson(writer: JsonWriter, value: CommissionRes?) {
        if (value == null) {
            // Only non-null values are accepted, and nullSafe() wraps the adapter for nullable
            // use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commission")
        commissionAdapter.toJson(writer, value.commission)
        writer.name("amount_with_commission")
        amountWithCommissionAdapter.toJson(writer, value.amountWithCommission)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CommissionRes").append(')') }
}
