/*
 * Reads and writes CurrencyRes as a JSON object with the optional string keys "code" and "symbol".
 * Since both properties are nullable, fromJson treats a missing key and a JSON null the same way:
 * the field stays null. It never throws for an absent property.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class CurrencyResJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyRes>() {

    private val options: Options = Options.of("code", "symbol")

    /**
     * This one adapter serves both keys, because both hold nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyRes)"

    override fun fromJson(reader: JsonReader): CurrencyRes {
        var code: String? = null
        var symbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> symbol = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = CurrencyRes(
            code = code,
            symbol = symbol
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        // Both names are always written. Whether a pair with a null value shows up in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }
}
