/*
 * Reads and writes DictionaryItem with Moshi and treats name, title and options as required.
 * fromJson collects each known key into a nullable local and skips unknown keys. Only after
 * endObject does it check that all three keys were seen. toJson writes the keys in the fixed order
 * name, title, options.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryItemJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryItem>() {

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryItem)"

    /**
     * Indices follow this order: name is 0, title is 1 and options is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("name", "title", "options"))
    /**
     * Shared by name and title. The last argument is the field name Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    private val optionsAdapter: JsonAdapter<List<DictionaryItemOption>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DictionaryItemOption::class.java,
        ),
        emptySet(),
        "options",
    )

    override fun fromJson(reader: JsonReader): DictionaryItem {
        reader.beginObject()
        var name: String? = null
        var title: String? = null
        var options: List<DictionaryItemOption>? = null
        while (reader.hasNext()) {
            // this.options is needed because the local options list shadows the property.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull right away, unlike a missing
                    // key, which is only caught after endObject.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }
                2 -> {
                    // The property is reported as options_ in both error messages, while the JSON
                    // key stays options.
                    options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_",
                        "options",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. For example,
        // {"name":"a","title":"b"} passes name and title but fails on options.
        return DictionaryItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DictionaryItem?) {
        // Writing a null item directly throws, so callers with nullable values must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value.title,
        )
        writer.name("options")
        optionsAdapter.toJson(
            writer,
            value.options,
        )
        writer.endObject()
    }
}
