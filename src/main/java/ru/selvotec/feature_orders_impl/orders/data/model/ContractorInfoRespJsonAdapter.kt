/*
 * Converts ContractorInfoResp between JSON and objects. All three properties are nullable, so
 * absent or null keys simply leave them null, and unknown keys are skipped. toJson writes the
 * three keys back in a fixed order.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ContractorInfoRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContractorInfoResp>() {
    private val options: Options = Options.of("my_orders_cnt", "professions", "schedule_dates")
    /**
     * The boxed Int type matches the nullable ordersCount, so a JSON null is accepted.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "ordersCount",
    )
    /**
     * One list adapter is reused for both professions and schedule_dates.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "professions",
    )

    override fun fromJson(reader: JsonReader): ContractorInfoResp {
        reader.beginObject()
        var ordersCount: Int? = null
        var professions: List<String>? = null
        var scheduleDates: List<String>? = null
        while (reader.hasNext()) {
            // 0 is my_orders_cnt, 1 is professions and 2 is schedule_dates; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> ordersCount = integerAdapter.fromJson(reader)
                1 -> professions = stringListAdapter.fromJson(reader)
                2 -> scheduleDates = stringListAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the constructor's order: ordersCount,
        // professions, scheduleDates.
        return ContractorInfoResp(ordersCount, professions, scheduleDates)
    }

    override fun toJson(writer: JsonWriter, value: ContractorInfoResp?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("my_orders_cnt")
        integerAdapter.toJson(writer, value.ordersCount)
        writer.name("professions")
        stringListAdapter.toJson(writer, value.professions)
        writer.name("schedule_dates")
        stringListAdapter.toJson(writer, value.scheduleDates)
        writer.endObject()
    }

    /**
     * 40 is 21 prefix characters, 18 for ContractorInfoResp and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ContractorInfoResp").append(')') }
}
