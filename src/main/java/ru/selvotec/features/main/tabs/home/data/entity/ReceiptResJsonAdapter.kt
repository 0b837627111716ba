/*
 * Converts ReceiptRes to and from a JSON object whose keys key, url and status are all required.
 * fromJson reads the object in one pass, skips unknown names and checks each field in two ways. A
 * JSON null throws unexpectedNull at once, while a key that never appears throws missingProperty
 * after endObject. toJson writes the three keys in a fixed order and refuses a null ReceiptRes.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptResJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptRes>() {
    /**
     * Index 0 maps to key, 1 to url and 2 to status in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "status")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ReceiptRes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReceiptRes? {
        var key: String? = null
        var url: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For {"key":null} the adapter returns null, so this throws before the rest of
                    // the object is read.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key", "key", reader
                    )
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }
            }
        }
        reader.endObject()
        // For {"key":"a","url":"b"} the loop ends with status still null, so construction throws
        // missingProperty naming status.
        return ReceiptRes(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReceiptRes?) {
        if (value == null) {
            // A null ReceiptRes has no object form here. Callers that need null must wrap this
            // adapter so null never reaches toJson.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
