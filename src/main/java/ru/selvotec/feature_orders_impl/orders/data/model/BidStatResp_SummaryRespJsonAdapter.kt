/*
 * Converts the bid summary object, which holds five status groups, between JSON and
 * BidStatResp.SummaryResp. fromJson reads each group through one nested adapter obtained from
 * Moshi and collects them in local slots. It builds the result only once the object is closed and
 * all five groups are present, and toJson writes them back under the same keys.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BidStatResp_SummaryRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BidStatResp.SummaryResp>() {
    private val options: Options = Options.of("bid", "canceled", "confirmation", "in_work", "payed")

    /**
     * A single adapter for the nested group type handles all five fields, and whichever adapter
     * Moshi holds for that type does the nested parsing.
     */
    private val complexStatusInfoRespAdapter: JsonAdapter<BidStatResp.SummaryResp.ComplexStatusInfoResp> =
        moshi.adapter<BidStatResp.SummaryResp.ComplexStatusInfoResp>(
            BidStatResp.SummaryResp.ComplexStatusInfoResp::class.java,
            emptySet(),
            "bid",
        )

    override fun fromJson(reader: JsonReader): BidStatResp.SummaryResp {
        reader.beginObject()
        var bid: BidStatResp.SummaryResp.ComplexStatusInfoResp? = null
        var canceled: BidStatResp.SummaryResp.ComplexStatusInfoResp? = null
        var confirmation: BidStatResp.SummaryResp.ComplexStatusInfoResp? = null
        var inWork: BidStatResp.SummaryResp.ComplexStatusInfoResp? = null
        var paid: BidStatResp.SummaryResp.ComplexStatusInfoResp? = null
        while (reader.hasNext()) {
            // Branch numbers follow the option order: "bid" 0, "canceled" 1, "confirmation" 2,
            // "in_work" 3, "payed" 4; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    bid =
                        complexStatusInfoRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bid", "bid", reader)

                1 ->
                    canceled =
                        complexStatusInfoRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canceled", "canceled", reader)

                2 ->
                    confirmation =
                        complexStatusInfoRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)

                3 ->
                    inWork =
                        complexStatusInfoRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inWork", "in_work", reader)

                // The JSON key is "payed" while the property is paid, so the error message carries
                // both spellings to point at the right place.
                4 ->
                    paid =
                        complexStatusInfoRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paid", "payed", reader)

                -1 -> {
                    // selectName does not consume unknown keys, so the name and its full value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every group is required: an absent key leaves its slot null and raises missingProperty,
        // while an explicit null has already failed inside the loop.
        return BidStatResp.SummaryResp(
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled = canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            inWork = inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            paid = paid ?: throw Util.missingProperty("paid", "payed", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BidStatResp.SummaryResp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bid")
        complexStatusInfoRespAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        complexStatusInfoRespAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        complexStatusInfoRespAdapter.toJson(writer, value.confirmation)
        writer.name("in_work")
        complexStatusInfoRespAdapter.toJson(writer, value.inWork)
        // The group is written back under "payed", so the output uses the same key the parser
        // expects.
        writer.name("payed")
        complexStatusInfoRespAdapter.toJson(writer, value.paid)
        writer.endObject()
    }

    /**
     * 45 equals 21 for the prefix, 23 for "BidStatResp.SummaryResp" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("BidStatResp.SummaryResp").append(')') }
}
