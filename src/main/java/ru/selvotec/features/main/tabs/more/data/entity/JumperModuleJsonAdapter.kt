/*
 * Maps JumperModule to and from a JSON object with "title", "is_active" and "type". fromJson reads
 * the keys in any order into nullable locals and ignores unknown ones. After endObject it demands
 * "is_active" and "type" but lets "title" be absent or null. Each of the three adapters is fetched
 * once from Moshi at construction and reused for every read and write. toJson writes the keys in a
 * fixed order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JumperModuleJsonAdapter(moshi: Moshi) : JsonAdapter<JumperModule>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list and -1 for any other key.
     */
    private val jsonOptions = JsonReader.Options.of(
        "title",
        "is_active",
        "type"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isActive"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(jsonReader: JsonReader): JumperModule {
        jsonReader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                // No null check here: a JSON null title is stored as null and the result keeps it.
                0 -> title = nullableStringAdapter.fromJson(jsonReader)
                1 -> isActive = booleanAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "isActive",
                    "is_active",
                    jsonReader
                )

                2 -> type = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    jsonReader
                )

                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        return JumperModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty(
                "isActive",
                "is_active",
                jsonReader
            ),
            type = type ?: throw Util.missingProperty("type", "type", jsonReader)
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: JumperModule?) {
        // Writing a null module is refused; wrapping the adapter with nullSafe() lets null be
        // written instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("title")
        nullableStringAdapter.toJson(jsonWriter, value.title)
        jsonWriter.name("is_active")
        booleanAdapter.toJson(jsonWriter, value.isActive)
        jsonWriter.name("type")
        stringAdapter.toJson(jsonWriter, value.type)
        jsonWriter.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 41 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("JumperModule")
        append(')')
    }
}
