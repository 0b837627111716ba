/*
 * Converts one status group, made of an optional title, a count and a list of status strings,
 * between JSON and ComplexStatusInfoResp. fromJson fills local slots from matched keys and skips
 * the rest. The title may be absent or null, whereas count and statuses must both be present and
 * non-null.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BidStatResp_SummaryResp_ComplexStatusInfoRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BidStatResp.SummaryResp.ComplexStatusInfoResp>() {
    private val options: Options =
        Options.of(
            "title",
            "count",
            "statuses",
        )

    /**
     * This adapter is declared nullable, so an absent or null title simply stays null and never
     * raises an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "count")

    /**
     * The adapter is built from a parameterized List<String> type so that the lookup carries the
     * element type.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "statuses",
        )

    override fun fromJson(reader: JsonReader): BidStatResp.SummaryResp.ComplexStatusInfoResp {
        reader.beginObject()
        var title: String? = null
        var count: Long? = null
        var statuses: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader)

                1 ->
                    count =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("count", "count", reader)

                // A null list fails here, while an empty array is accepted and yields an empty
                // list.
                2 ->
                    statuses =
                        stringListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "statuses",
                                "statuses",
                                reader,
                            )

                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key when an unknown field appears.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":3} with no statuses reaches this point and fails with
        // missingProperty for statuses, while title would have stayed null.
        return BidStatResp.SummaryResp.ComplexStatusInfoResp(
            title = title,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            statuses = statuses ?: throw Util.missingProperty("statuses", "statuses", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BidStatResp.SummaryResp.ComplexStatusInfoResp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.name("statuses")
        stringListAdapter.toJson(writer, value.statuses)
        writer.endObject()
    }

    /**
     * 67 covers the 21 prefix characters, 45 for the nested type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(")
                .append("BidStatResp.SummaryResp.ComplexStatusInfoResp")
            append(')')
        }
}
