/*
 * Converts CostRes to and from a JSON object with the keys "value" and "currency". The number goes
 * through a BigDecimal adapter and the nested object through a CurrencyRes adapter, both taken
 * from the Moshi instance passed in. fromJson collects both fields while it scans, so the keys may
 * come in any order, and it builds CostRes only after endObject. toJson always writes "value"
 * first and then "currency".
 */
package ru.selvotec.core.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CostResJsonAdapter(moshi: Moshi) : JsonAdapter<CostRes>() {

    /**
     * The key order here sets the indexes: selectName returns 0 for "value" and 1 for "currency",
     * and these match the when branches in fromJson.
     */
    private val options: Options = Options.of("value", "currency")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "value")

    private val currencyResAdapter: JsonAdapter<CurrencyRes> =
        moshi.adapter(CurrencyRes::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(CostRes)"

    override fun fromJson(reader: JsonReader): CostRes {
        var value__: BigDecimal? = null
        var currency: CurrencyRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. A key that is simply absent fails only
                // after the whole object has been read.
                0 -> value__ = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> currency = currencyResAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = CostRes(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: CostRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.value)
        writer.name("currency")
        currencyResAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
