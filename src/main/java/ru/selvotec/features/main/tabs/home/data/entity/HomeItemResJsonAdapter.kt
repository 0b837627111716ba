/*
 * Converts between HomeItemRes and a JSON object holding one modules array. Each array element
 * goes through the adapter Moshi supplies for HomeModule, so that adapter decides which concrete
 * module type an entry becomes. Unknown keys are skipped. A missing or null modules key throws.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import app.base.common.main.home.domain.model.module.HomeModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeItemResJsonAdapter(moshi: Moshi) : JsonAdapter<HomeItemRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")
    /**
     * This lookup runs when the adapter is constructed. The Moshi instance must already be able to
     * supply a HomeModule adapter at that point.
     */
    private val modulesAdapter: JsonAdapter<List<HomeModule>> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeModule::class.java), emptySet(), "modules")

    override fun toString(): String = "GeneratedJsonAdapter(HomeItemRes)"

    override fun fromJson(reader: JsonReader): HomeItemRes {
        reader.beginObject()
        var modules: List<HomeModule>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list. A null throws here, and an
                // absent key throws after the loop.
                0 -> modules = this.modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeItemRes(
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeItemRes?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("modules")
            this.modulesAdapter.toJson(writer, value.modules)
            writer.endObject()
        }
    }
}
