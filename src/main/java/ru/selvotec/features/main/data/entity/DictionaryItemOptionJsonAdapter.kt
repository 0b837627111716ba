/*
 * Converts DictionaryItemOption to and from a JSON object whose string keys "value" and "title"
 * are both required. Reading walks the object's names through a fixed option table and stores each
 * recognised value in a local. The object is built only after the closing brace, so key order does
 * not matter. Writing emits both keys in one fixed order.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class DictionaryItemOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryItemOption>() {

    /**
     * Index order here sets the branch numbers in fromJson: "value" is 0 and "title" is 1, so
     * reordering these names without changing the when branches would swap the fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("value", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): DictionaryItemOption {
        reader.beginObject()
        var value: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here with a missing-property error, while an explicit
        // JSON null was already rejected inside the loop; a repeated key keeps its last value.
        return DictionaryItemOption(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryItemOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryItemOption)"
}
