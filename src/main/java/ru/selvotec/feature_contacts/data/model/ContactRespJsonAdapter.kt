/*
 * Turns a JSON contact object into ContactResp and back. Reading walks the keys once, matching
 * each against the option list. Only after the object closes does it check that title and link
 * were seen. Writing always emits all three keys in a fixed order.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

internal class ContactRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResp>() {
    /**
     * Order here sets the indexes 0, 1, 2 that the when below matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "link")
    private val nullableIconRespAdapter: JsonAdapter<IconResp?> =
        moshi.adapter(IconResp::class.java, emptySet(), "icon")
    /**
     * One adapter serves both title and link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ContactResp)") }

    override fun fromJson(reader: JsonReader): ContactResp {
        var icon: IconResp? = null
        var title: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = nullableIconRespAdapter.fromJson(reader)
                // An explicit null title throws unexpectedNull, while a missing one is caught
                // after the loop; a repeated key keeps the last value.
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // Example: {"title":"A"} passes the title check but throws missingProperty here for link.
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        return ContactResp(
            icon = icon,
            title = title,
            link = link,
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableIconRespAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
