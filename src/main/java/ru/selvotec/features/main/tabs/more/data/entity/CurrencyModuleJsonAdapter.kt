/*
 * Turns CurrencyModule into a JSON object with the keys title, is_active and type, and back again,
 * using Moshi's streaming API. Each key is matched by its position in options and stored in a
 * nullable local. The required keys are checked only after the object is closed, and writing emits
 * the keys in that same order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyModuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyModule>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")
    /**
     * This adapter is requested for the primitive boolean type. Together with the unexpectedNull
     * check in fromJson, a JSON null for is_active ends in an exception rather than a null flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The capacity passed to buildString only sizes the starting buffer; the result is a fixed
     * label that contains the class name.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrencyModule").append(')') }

    override fun fromJson(reader: JsonReader): CurrencyModule {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrencyModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrencyModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        // title is nullable, and the writer's serializeNulls setting decides whether a null title
        // is written or dropped.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
