/*
 * Maps a JSON object with keys title, is_active, type and value to and from TaxesModuleResp.
 * fromJson reads keys in any order, skips unknown ones and keeps the last of any duplicated key.
 * Only title may be null or missing; the other three throw when read as null, or on absence after
 * the object closes. toJson writes the four keys in a fixed order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class TaxesModuleRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxesModuleResp>() {
    /**
     * Index order must match the when branches: 0 is title, 1 is is_active, 2 is type and 3 is
     * value.
     */
    private val options = JsonReader.Options.of("title", "is_active", "type", "value")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must provide one or this
     * lookup throws while the adapter is being constructed.
     */
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TaxesModuleResp {
        reader.beginObject()
        var nullableString: String? = null
        var nullableBoolean: Boolean? = null
        var nullableString2: String? = null
        var nullableBigDecimal: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableString = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    nullableBoolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive", "is_active", reader
                    )
                }
                2 -> {
                    nullableString2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                3 -> {
                    // How a JSON number or string becomes a BigDecimal is decided by that adapter,
                    // not here.
                    nullableBigDecimal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"is_active":false,"type":"taxes","value":1.5} yields a null title; without
        // "value" this throws missingProperty.
        return TaxesModuleResp(
            title = nullableString,
            isActive = nullableBoolean ?: throw Util.missingProperty(
                "isActive", "is_active", reader
            ),
            type = nullableString2 ?: throw Util.missingProperty(
                "type", "type", reader
            ),
            value = nullableBigDecimal ?: throw Util.missingProperty(
                "value__", "value", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxesModuleResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 37 is 21 for "GeneratedJsonAdapter(", 15 for "TaxesModuleResp" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TaxesModuleResp").append(')')
    }
}
