/*
 * Reads and writes OrderStatus as a JSON object with the string keys value and title, both
 * required. fromJson matches keys through options, skips unknown ones, and checks for missing keys
 * after the object closes. toJson writes both keys in that order.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    /**
     * One String adapter serves both keys, because value and title have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): OrderStatus {
        reader.beginObject()

        var value_: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws at once. An absent key is caught only after
                // endObject.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
            }
        }
        reader.endObject()
        // For example, {"title": "x"} gets through the loop with value_ still null and fails here.
        if (value_ == null) throw Util.missingProperty("value__", "value", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)

        return OrderStatus(
            value_, title
        )
    }

    /**
     * A null OrderStatus throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OrderStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderStatus)"
    }
}
