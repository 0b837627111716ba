/*
 * Reads and writes PelsaTixButtonResp with Moshi's streaming reader and writer. Keys are matched
 * by their position in the options table. A null title or link is rejected during the loop, and a
 * missing one is rejected after it.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelsaTixButtonRespJsonAdapter(moshi: Moshi) : JsonAdapter<PelsaTixButtonResp>() {
    /**
     * The order here sets the indices 0, 1 and 2 that the when branches below test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "analytics_event")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "analyticsEvent")

    override fun toString(): String = "GeneratedJsonAdapter(PelsaTixButtonResp)"

    override fun fromJson(reader: JsonReader): PelsaTixButtonResp {
        reader.beginObject()
        var title: String? = null
        var link: String? = null
        var analyticsEvent: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the name and its value are skipped, so extra fields
            // in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull. A key that never
                    // appears is caught after the loop with missingProperty instead.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) throw Util.unexpectedNull("link", "link", reader)
                }
                // An absent key and an explicit null both leave analyticsEvent as null.
                2 -> analyticsEvent = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (link == null) throw Util.missingProperty("link", "link", reader)
        return PelsaTixButtonResp(title, link, analyticsEvent)
    }

    override fun toJson(writer: JsonWriter,
                        value: PelsaTixButtonResp?
    ) {
        // A null top-level value is refused, and callers must wrap the adapter with nullSafe to
        // write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("analytics_event")
        // A null analyticsEvent is passed to the writer as null. Whether the key is kept then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.analyticsEvent)
        writer.endObject()
    }
}
