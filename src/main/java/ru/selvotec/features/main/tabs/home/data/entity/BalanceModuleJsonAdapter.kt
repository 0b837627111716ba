/*
 * Reads and writes BalanceModule as a JSON object with the keys title, is_active, type and data.
 * fromJson scans the keys in any order and stores each field in a nullable local. It skips unknown
 * keys together with their values and builds the result after the object closes. toJson writes the
 * same four keys in a fixed order and passes the payload to Moshi's adapter for BalanceDataRes.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceModuleJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceModule>() {
    /**
     * selectName returns these positions, so 3 means data. The branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val dataAdapter: JsonAdapter<BalanceDataRes> = moshi.adapter(BalanceDataRes::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(BalanceModule)"

    override fun fromJson(reader: JsonReader): BalanceModule {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var data_: BalanceDataRes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> isActive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // data_ is the local slot for the data property. Error messages use data_ as the
                // property name and data as the JSON key.
                3 -> data_ = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only here, after the whole object has been read. A JSON null would
        // already have thrown inside the loop.
        return BalanceModule(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in declaration order, whatever order they were read in.
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("is_active")
            this.booleanAdapter.toJson(writer, value.isActive)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("data")
            this.dataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }
}
