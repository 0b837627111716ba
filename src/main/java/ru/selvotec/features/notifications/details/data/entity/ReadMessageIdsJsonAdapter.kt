/*
 * Moshi adapter that reads and writes ReadMessageIds as a JSON object with one "messages_ids"
 * array. Reading walks the object's names and decodes the list through a delegate list-of-Long
 * adapter. Unknown names are skipped, and reading fails if the key is absent or null. Writing
 * emits the same single key.
 */
package ru.selvotec.features.notifications.details.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReadMessageIdsJsonAdapter(moshi: Moshi) : JsonAdapter<ReadMessageIds>() {

    /**
     * Name table for selectName, where index 0 matches "messages_ids", the index the when branch
     * below depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages_ids")

    private val messagesIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "messagesIds")

    override fun toString(): String = "GeneratedJsonAdapter(ReadMessageIds)"

    override fun fromJson(reader: JsonReader): ReadMessageIds? {
        reader.beginObject()
        var messagesIds: List<Long>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once instead of leaving the field unset, and a
                    // repeated key keeps the last value read.
                    messagesIds = messagesIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesIds", "messages_ids", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after the whole object is consumed, so a key that never appeared is reported
        // as missing here.
        return ReadMessageIds(
            messagesIds = messagesIds ?: throw Util.missingProperty("messagesIds", "messages_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReadMessageIds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages_ids")
        messagesIdsAdapter.toJson(writer, value.messagesIds)
        writer.endObject()
    }
}
