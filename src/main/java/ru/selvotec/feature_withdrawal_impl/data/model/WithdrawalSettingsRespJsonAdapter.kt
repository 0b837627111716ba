/*
 * Reads and writes WithdrawalSettingsResp as a JSON object through three nested adapters taken
 * from Moshi at construction. All three keys are required: an explicit null throws while reading,
 * and a missing key throws once the object is closed. Unknown keys are skipped, and writing emits
 * the three keys in a fixed order.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class WithdrawalSettingsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalSettingsResp>() {

    /**
     * The index of each name is what selectName returns, and it must match the branches 0 to 2 in
     * fromJson.
     */
    private val options: Options =
        Options.of("commissions", "limits", "withdrawn")

    private val commissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet(), "commissions")

    private val limitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet(), "limits")

    private val withdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet(), "withdrawn")

    override fun toString(): String =
        "GeneratedJsonAdapter(WithdrawalSettingsResp)"

    override fun fromJson(reader: JsonReader): WithdrawalSettingsResp? {
        // A local still null after the loop means its key never appeared, because explicit nulls
        // have already thrown.
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commissions = commissionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commissions", "commissions", reader)
                1 -> limits = limitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limits", "limits", reader)
                2 -> withdrawn = withdrawnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("withdrawn", "withdrawn", reader)
                -1 -> {
                    // An unrecognised key has both its name and value skipped so reading continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails here with its Kotlin property name and its JSON name.
        return WithdrawalSettingsResp(
            commissions = commissions ?: throw Util.missingProperty("commissions", "commissions", reader),
            limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
            withdrawn = withdrawn ?: throw Util.missingProperty("withdrawn", "withdrawn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawalSettingsResp?) {
        // A null value cannot be written by this adapter directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commissions")
        commissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits")
        limitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn")
        withdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }
}
