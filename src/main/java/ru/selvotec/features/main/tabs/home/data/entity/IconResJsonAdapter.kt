/*
 * Converts IconRes to and from a JSON object with the keys normal, url and overlay. Reading walks
 * the object once. Each name is matched against the options table, and the last value seen for
 * each key is kept before IconRes is built. normal and url may be absent or null, but overlay must
 * be present and non-null. Writing emits all three names in a fixed order, nulls included.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconResJsonAdapter(moshi: Moshi) : JsonAdapter<IconRes>() {
    /**
     * The index of each string is the case number in fromJson: 0 is normal, 1 is url and 2 is
     * overlay. Reordering these strings changes which local receives each value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("normal", "url", "overlay")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "normal")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "overlay"
        )

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("IconRes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IconRes? {
        var normal: String? = null
        var url: String? = null
        var overlay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as {"size":3} is skipped together with its whole value,
                    // so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    normal = stringAdapter.fromJson(reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                }
                2 -> {
                    overlay = booleanAdapter.fromJson(reader)
                    // An explicit "overlay": null fails here, and the error names the key. A
                    // missing key gets a different error below.
                    if (overlay == null) {
                        throw Util.unexpectedNull("overlay", "overlay", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. A missing overlay throws missingProperty
        // instead of defaulting to false.
        return IconRes(
            normal = normal,
            url = url,
            overlay = overlay ?: throw Util.missingProperty("overlay", "overlay", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IconRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        stringAdapter.toJson(writer, value.normal)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("overlay")
        booleanAdapter.toJson(writer, value.overlay)
        writer.endObject()
    }
}
