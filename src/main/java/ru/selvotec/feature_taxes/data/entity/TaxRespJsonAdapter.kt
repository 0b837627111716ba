/*
 * Reads and writes TaxResp JSON objects with Moshi. The nested period goes to the PeriodResp
 * adapter, the four amounts to one shared BigDecimal adapter, and the agent list to a List adapter
 * of AgentsResp. fromJson accepts the keys in any order, stores them in nullable locals and
 * rejects explicit nulls as it goes. Only after endObject does it check that all six keys were
 * present. toJson writes the six keys in a fixed order, using the same names that options matches.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.Types

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import ru.selvotec.core.data.AgentsResp

class TaxRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxResp>() {

    /**
     * The index of each name here is the branch number in fromJson; for example, real_amount is 2.
     * This list and the when branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "pre_amount",
        "real_amount",
        "payed_amount",
        "refund",
        "agents"
    )
    /**
     * Each adapter is fetched from Moshi once per instance and reused for every read and write.
     */
    private val periodRespAdapter: JsonAdapter<PeriodResp> = moshi.adapter(
        PeriodResp::class.java, emptySet(), "period"
    )
    /**
     * This one BigDecimal adapter handles pre_amount, real_amount, payed_amount and refund. The
     * preAmount label passed here belongs only to the first of those fields.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "preAmount"
    )
    /**
     * The list type is built as MutableList<AgentsResp> through Types. An explicit null list still
     * throws below, while an empty JSON array gives an empty list.
     */
    private val nullableListOfAgentsRespAdapter: JsonAdapter<List<AgentsResp>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            AgentsResp::class.java
        ),
        emptySet(), "agents"
    )

    override fun fromJson(reader: JsonReader): TaxResp {
        reader.beginObject()
        var period: PeriodResp? = null
        var preAmount: BigDecimal? = null
        var realAmount: BigDecimal? = null
        var payedAmount: BigDecimal? = null
        var refund: BigDecimal? = null
        var agents: List<AgentsResp>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects and arrays, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null for any field throws unexpectedNull, naming both the Kotlin property and
                // the JSON key. If a key is duplicated, the last value wins.
                0 -> period = periodRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                1 -> preAmount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preAmount", "pre_amount", reader)
                2 -> realAmount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("realAmount", "real_amount", reader)
                3 -> payedAmount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payedAmount", "payed_amount", reader)
                4 -> refund = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refund", "refund", reader)
                5 -> agents = nullableListOfAgentsRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agents", "agents", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. For example, if both period and refund are
        // absent, the error names period.
        return TaxResp(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            preAmount = preAmount
                ?: throw Util.missingProperty("preAmount", "pre_amount", reader),
            realAmount = realAmount
                ?: throw Util.missingProperty("realAmount", "real_amount", reader),
            payedAmount = payedAmount
                ?: throw Util.missingProperty("payedAmount", "payed_amount", reader),
            refund = refund ?: throw Util.missingProperty("refund", "refund", reader),
            agents = agents ?: throw Util.missingProperty("agents", "agents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxResp?) {
        // Null values are rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodRespAdapter.toJson(writer, value.period)
        writer.name("pre_amount")
        bigDecimalAdapter.toJson(writer, value.preAmount)
        writer.name("real_amount")
        bigDecimalAdapter.toJson(writer, value.realAmount)
        writer.name("payed_amount")
        bigDecimalAdapter.toJson(writer, value.payedAmount)
        writer.name("refund")
        bigDecimalAdapter.toJson(writer, value.refund)
        writer.name("agents")
        nullableListOfAgentsRespAdapter.toJson(writer, value.agents)
        writer.endObject()
    }

    /**
     * The capacity 29 is the length of GeneratedJsonAdapter(TaxResp): 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TaxResp").append(')') }
}
