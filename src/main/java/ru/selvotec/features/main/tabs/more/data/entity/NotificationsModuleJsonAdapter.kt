/*
 * Maps NotificationsModule to and from a JSON object with keys title, is_active and type. fromJson
 * reads the object in one pass and routes each known key, by its index in options, to a delegate
 * adapter created once from Moshi; other keys are ignored. It builds the module only after the
 * closing brace, once the required values are confirmed. toJson writes the same three keys in the
 * same order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsModuleJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsModule>() {

    /**
     * The indices 0, 1 and 2 returned by selectName follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "is_active",
            "type"
        )

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): NotificationsModule? {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // An explicit null for is_active or type fails right away, and the error names
                // both the Kotlin property and the JSON key.
                1 -> isActive = isActiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isActive",
                        "is_active",
                        reader
                    )

                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are caught here: {"is_active": true} fails because type is absent, while
        // {"is_active": false, "type": "n"} gives a module with a null title.
        return NotificationsModule(
            title = title,
            isActive = isActive
                ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsModule?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsModule)"
}
