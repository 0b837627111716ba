/*
 * Reads and writes OrderTypeRes as a JSON object with an integer value and a string title, both
 * required. fromJson matches keys by their index in options, skips unknown ones, and checks for
 * missing keys once the object closes. toJson writes value and then title.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderTypeResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTypeRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    /**
     * Uses the primitive int type because the model's value is a non-null Int. title needs its own
     * String adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): OrderTypeRes {
        reader.beginObject()

        var value_: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on either key throws here. Missing keys are caught only
                // after the loop.
                0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
            }
        }
        reader.endObject()
        // For example, {"value": 2} reads the whole object and then fails here on title.
        if (value_ == null) throw Util.missingProperty("value__", "value", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)

        return OrderTypeRes(
            value_, title
        )
    }

    /**
     * A null OrderTypeRes is rejected, so a slot that may hold null needs this adapter wrapped in
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OrderTypeRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderTypeRes)"
    }
}
