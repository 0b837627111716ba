/*
 * Maps CashBoxModule to and from a JSON object with the keys title, is_active and type. fromJson
 * reads each key into a nullable local and checks the required ones only after endObject, so the
 * whole object is consumed before a missing-property error is raised. toJson writes the keys in a
 * fixed order, using one adapter per property kind.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashBoxModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashBoxModule>() {
    /**
     * Order matters here: the when branches use indices 0, 1 and 2 for title, is_active and type,
     * so reordering this list also means changing the branches.
     */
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): CashBoxModule {
        var title: String? = null
        // A null local marks a key not yet seen. For example, {"title":"A","is_active":true}
        // leaves type null, and the build step throws missingProperty for type.
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                // If a key repeats, the later value overwrites the earlier one, so
                // {"type":"a","type":"b"} yields b.
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashBoxModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CashBoxModule?) {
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

    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(").append("CashBoxModule").append(')')}

}
