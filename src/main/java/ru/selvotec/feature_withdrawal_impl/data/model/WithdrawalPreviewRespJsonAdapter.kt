/*
 * Converts between a JSON object and WithdrawalPreviewResp with Moshi's streaming reader and
 * writer. Each key is matched by its position in options, and that position picks the field and
 * the sub-adapter, all of which are taken from Moshi once at construction. The four scalar fields
 * must be present and non-null or reading fails. The three nested objects may be absent or null.
 * Keys it does not know are skipped, and writing emits all seven keys in one fixed order.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class WithdrawalPreviewRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalPreviewResp>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson rely on
     * that index, so changing the order here would send values to the wrong fields.
     */
    private val options: Options =
        Options.of(
            "amount", "commission", "amount_with_commission",
            "has_commission", "commissions", "limits", "withdrawn"
        )

    /**
     * One BigDecimal adapter is shared by amount, commission and amount_with_commission.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val hasCommissionAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasCommission")

    private val commissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet(), "commissions")

    private val limitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet(), "limits")

    private val withdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet(), "withdrawn")

    override fun toString(): String =
        "GeneratedJsonAdapter(WithdrawalPreviewResp)"

    override fun fromJson(reader: JsonReader): WithdrawalPreviewResp? {
        // Every local starts as null, and an explicit JSON null for a required field already
        // throws inside the loop, so a null left after the loop means the key never appeared; if a
        // key repeats, its last value wins.
        var amount: BigDecimal? = null
        var commission: BigDecimal? = null
        var amountWithCommission: BigDecimal? = null
        var hasCommission: Boolean? = null
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> commission = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commission", "commission", reader)
                2 -> amountWithCommission = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amountWithCommission",
                        "amount_with_commission",
                        reader
                    )
                3 -> hasCommission = hasCommissionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasCommission", "has_commission", reader)
                // No null check here, so an explicit null leaves these nested fields null, the
                // same as a missing key.
                4 -> commissions = commissionsAdapter.fromJson(reader)
                5 -> limits = limitsAdapter.fromJson(reader)
                6 -> withdrawn = withdrawnAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value are skipped, so the reader ends up
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are only reported here, after the whole object has been consumed.
        return WithdrawalPreviewResp(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
            amountWithCommission = amountWithCommission
                ?: throw Util.missingProperty("amountWithCommission", "amount_with_commission", reader),
            hasCommission = hasCommission
                ?: throw Util.missingProperty("hasCommission", "has_commission", reader),
            commissions = commissions,
            limits = limits,
            withdrawn = withdrawn
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawalPreviewResp?) {
        // A null top-level value is rejected instead of being written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount"); amountAdapter.toJson(writer, value.amount)
        writer.name("commission"); amountAdapter.toJson(writer, value.commission)
        writer.name("amount_with_commission"); amountAdapter.toJson(writer, value.amountWithCommission)
        writer.name("has_commission"); hasCommissionAdapter.toJson(writer, value.hasCommission)
        // The nested fields are passed through even when null, and the key order here matches
        // options, though fromJson does not depend on order.
        writer.name("commissions"); commissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits"); limitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn"); withdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }
}
