/*
 * Converts a JSON object with keys id, status and title to and from LegalForm using Moshi.
 * fromJson reads the object in one pass and hands each known key to its own delegate adapter,
 * which is taken from the Moshi instance at construction. It skips unknown keys, then checks the
 * required values before it builds the result. toJson writes the three keys in a fixed order
 * through the same delegates.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormJsonAdapter(moshi: Moshi) : JsonAdapter<LegalForm>() {
    /**
     * selectName returns indices from this list, and they must stay in step with the when branches
     * below: id is 0, status is 1 and title is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "status", "title")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LegalForm? {
        var id: Long? = null
        var status: Status? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. status may be absent or null and then
            // stays null, while id and title must be present and non-null.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = statusAdapter.fromJson(reader)
                2 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LegalForm(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status,
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalForm?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalForm)"
}
