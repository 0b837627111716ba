/*
 * Reads and writes the link button payload as a JSON object with the keys text and link. Parsing
 * matches each name against the options table, where index 0 selects text and index 1 selects
 * link, and skips any other key. Both fields use String adapters taken from the Moshi instance.
 * Only text is checked: a null value or a missing key makes reading fail. Writing always emits
 * both names in the order text, then link.
 */
package ru.selvotec.core_editorjs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EditorJsLinkButtonBlockDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditorJsLinkButtonBlockData>() {
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EditorJsLinkButtonBlockData").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    public override fun fromJson(reader: JsonReader): EditorJsLinkButtonBlockData {
        var text: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"text":"Go","extra":1}, text selects 0, extra gets -1 and is skipped, and the
            // result has text "Go" and link null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    // Stored without any null check, so link is optional and stays null when the
                    // key is absent.
                    link = linkAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return EditorJsLinkButtonBlockData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            link = link
        )
    }

    public override fun toJson(writer: JsonWriter, value: EditorJsLinkButtonBlockData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
