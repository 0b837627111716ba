/*
 * Parses and writes DocumentsModule as a JSON object with the keys title, is_active and type.
 * fromJson fills nullable locals from whichever keys appear, in any order, and requires is_active
 * and type only after endObject. toJson writes the keys in a fixed order, using adapters looked up
 * once from Moshi.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentsModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentsModule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isActive"
    )
    /**
     * The trailing string only labels this lookup in Moshi's error message if no adapter can be
     * found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): DocumentsModule {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // A JSON null for is_active or type fails here with unexpectedNull, which names
                // both the Kotlin property and the JSON key. A missing key fails later with
                // missingProperty instead.
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Skipping the name and then the value consumes an unknown pair such as
                    // {"extra":{...}} as a whole, so the next hasNext check starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentsModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentsModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("DocumentsModule").append(')')}

}
