/*
 * Reads and writes CompetitionModuleResp, a module with title, is_active, type, icon and a nested
 * button object. fromJson fills one local per known key in whatever order the keys arrive. It
 * hands the button object to the ButtonResp adapter obtained from Moshi and constructs the result
 * after the object closes. All five fields are required: a JSON null fails at its key, and an
 * absent key fails at construction. toJson writes the five keys back in declaration order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CompetitionModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionModuleResp>() {
    /**
     * Positions 0 to 4 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "is_active",
        "type",
        "icon",
        "button"
    )

    /**
     * One String adapter serves title, type and icon.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    /**
     * Nested button objects are delegated to this adapter, so their own required fields are
     * enforced before this adapter sees the result.
     */
    private val buttonAdapter: JsonAdapter<CompetitionModuleResp.ButtonResp> =
        moshi.adapter(CompetitionModuleResp.ButtonResp::class.java, emptySet(), "button")

    override fun fromJson(reader: JsonReader): CompetitionModuleResp {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var icon: String? = null
        var button: CompetitionModuleResp.ButtonResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                3 -> icon = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("icon", "icon", reader)
                // A failure inside the button object propagates out of this call and aborts the
                // whole module parse.
                4 -> button = buttonAdapter.fromJson(reader)
                    ?: throw unexpectedNull("button", "button", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is given both the Kotlin name and the JSON name, for example isActive
        // and is_active, so the error names both.
        return CompetitionModuleResp(
            title = title ?: throw missingProperty("title", "title", reader),
            isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            icon = icon ?: throw missingProperty("icon", "icon", reader),
            button = button ?: throw missingProperty("button", "button", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CompetitionModuleResp?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("CompetitionModuleResp")
            append(')')
        }
}
