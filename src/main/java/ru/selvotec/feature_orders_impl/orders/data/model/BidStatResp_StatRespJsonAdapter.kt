/*
 * Converts the bid-status counter object between JSON and BidStatResp.StatResp using Moshi's
 * streaming reader and writer. fromJson walks the object once and matches each key against a fixed
 * option table. It reads each of the nine counters through one shared Long adapter into a local
 * nullable slot, and only after the object closes does it check that every slot was filled and
 * build the result. toJson writes the same nine keys back in a fixed order, and keys missing from
 * the table are skipped when reading, so extra response fields do not break parsing.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BidStatResp_StatRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BidStatResp.StatResp>() {
    /**
     * The when branches in fromJson depend on this index order: selectName returns 0 for
     * "assigned" up to 8 for "rework", so "in_work" is 5, and reordering this list without
     * renumbering the branches would store values into the wrong fields.
     */
    private val options: Options =
        Options.of(
            "assigned",
            "bid",
            "canceled",
            "confirmation",
            "done",
            "in_work",
            "payed",
            "refused",
            "rework",
        )

    /**
     * One adapter serves all nine counters because each is a non-null Long; the trailing name only
     * labels diagnostics.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "assigned")

    override fun fromJson(reader: JsonReader): BidStatResp.StatResp {
        reader.beginObject()
        var assigned: Long? = null
        var bid: Long? = null
        var canceled: Long? = null
        var confirmation: Long? = null
        var done: Long? = null
        var inWork: Long? = null
        var payed: Long? = null
        var refused: Long? = null
        var rework: Long? = null
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier slot, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    assigned =
                        longAdapter.fromJson(reader)
                            ?: throw
                                // An explicit JSON null for a required counter fails here rather
                                // than later, and the message names both the Kotlin property and
                                // the JSON key.
                                Util.unexpectedNull(
                                    "assigned",
                                    "assigned",
                                    reader,
                                )
                }

                1 -> {
                    bid =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bid", "bid", reader)
                }

                2 -> {
                    canceled =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canceled", "canceled", reader)
                }

                3 -> {
                    confirmation =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)
                }

                4 -> {
                    done =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("done", "done", reader)
                }

                5 -> {
                    inWork =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inWork", "in_work", reader)
                }

                6 -> {
                    payed =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("payed", "payed", reader)
                }

                7 -> {
                    refused =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refused", "refused", reader)
                }

                8 -> {
                    rework =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rework", "rework", reader)
                }

                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, including any nested object or array, must be skipped to keep
                    // the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A counter that is still null means its key never appeared; for example, a body without
        // "rework" gets through the loop and fails here with missingProperty.
        return BidStatResp.StatResp(
            assigned =
                assigned ?: throw Util.missingProperty("assigned", "assigned", reader),
            bid =
                bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled =
                canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation =
                confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            done =
                done ?: throw Util.missingProperty("done", "done", reader),
            inWork =
                inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            payed =
                payed ?: throw Util.missingProperty("payed", "payed", reader),
            refused =
                refused ?: throw Util.missingProperty("refused", "refused", reader),
            rework =
                rework ?: throw Util.missingProperty("rework", "rework", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BidStatResp.StatResp?,
    ) {
        // This adapter never writes JSON null itself, so callers that may hold null must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assigned")
        longAdapter.toJson(writer, value.assigned)
        writer.name("bid")
        longAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        longAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        longAdapter.toJson(writer, value.confirmation)
        writer.name("done")
        longAdapter.toJson(writer, value.done)
        writer.name("in_work")
        longAdapter.toJson(writer, value.inWork)
        writer.name("payed")
        longAdapter.toJson(writer, value.payed)
        writer.name("refused")
        longAdapter.toJson(writer, value.refused)
        writer.name("rework")
        longAdapter.toJson(writer, value.rework)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("BidStatResp.StatResp").append(')') }
}
