/*
 * Reads and writes AdditionItemRes as a JSON object with one required key, modules, whose list is
 * parsed by a List<MoreModule> adapter taken from Moshi. fromJson stores the value while it scans
 * the keys and builds the object only after endObject. Because of this, a null value and a missing
 * key both end in an exception.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.modules.common.model.MoreModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionItemResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionItemRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")

    /**
     * This adapter is built for a parameterized List type, so the Moshi instance must be able to
     * supply an adapter for MoreModule; otherwise building this adapter fails.
     */
    private val listOfMoreModuleAdapter: JsonAdapter<List<MoreModule>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MoreModule::class.java),
        emptySet(),
        "modules"
    )

    override fun fromJson(reader: JsonReader): AdditionItemRes {
        var modules: List<MoreModule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once, while an absent key is caught
                // after the loop by missingProperty. An empty array is accepted as an empty list.
                0 -> modules = listOfMoreModuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionItemRes(
            modules = modules ?: throw Util.missingProperty(
                "modules",
                "modules",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionItemRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("modules")
        listOfMoreModuleAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(").append("AdditionItemRes").append(')')}

}
