/*
 * Reads and writes GasStation as a flat JSON object with brand, id and name, all three required
 * and non-null. fromJson loops over the keys, matches them against options by position, and holds
 * decoded values in nullable locals. GasStation is constructed only after endObject, and
 * construction throws if a key never appeared. Unknown keys are skipped, and a JSON null for a
 * known key throws at once. toJson emits the same three keys in the same order.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GasStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GasStation>() {
    /**
     * Positions 0, 1 and 2 map to brand, id and name in the when below. Reordering one list
     * requires reordering the other.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("brand", "id", "name")

    /**
     * Serves both brand and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(GasStation)"

    override fun fromJson(reader: JsonReader): GasStation {
        var brand: String? = null
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                        "brand", reader)
                // Here id is an Int, unlike the Long ids in the other adapters. A number that does
                // not fit an Int is rejected by the reader instead of being truncated.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in order brand, id, name, so the first absent one in that order
        // is named in the error.
        return GasStation(
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GasStation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
