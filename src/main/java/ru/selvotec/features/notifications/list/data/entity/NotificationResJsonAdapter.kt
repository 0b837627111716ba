/*
 * Hand-written Moshi adapter that turns a JSON object into NotificationRes and back. fromJson
 * reads keys in any order into nullable locals, skipping unknown keys. After the object closes it
 * checks that every required field arrived, then builds the result. toJson always writes all six
 * keys in a fixed order, including image. Field values go through adapters that are looked up once
 * from the Moshi instance passed to the constructor.
 */
package ru.selvotec.features.notifications.list.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NotificationResJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationRes>() {

    /**
     * The order of these names defines the indices that selectName returns below, so reordering
     * them would require renumbering the when branches.
     */
    private val options =
        JsonReader.Options.of("id", "title", "message", "created_at", "image", "status")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val dateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")
    /**
     * image is the only field whose decoded null is accepted and stored as is.
     */
    private val imageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")
    private val statusAdapter: JsonAdapter<NotificationStatus> =
        moshi.adapter(NotificationStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): NotificationRes {
        var id: Long? = null
        var title: String? = null
        var message: String? = null
        var date: LocalDateTime? = null
        var image: String? = null
        var status: NotificationStatus? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching name in options, or -1 for any other key;
            // for example, an "extra" key takes the -1 branch and its value is skipped.
            when (reader.selectName(options)) {
                0 -> id =
                    idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title =
                    titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // message is decoded with the same String adapter as title because both are
                // non-null strings.
                2 -> message =
                    titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                // The error reports both the Kotlin property name date and the JSON key
                // created_at.
                3 -> date =
                    dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "created_at", reader)
                4 -> image =
                    imageAdapter.fromJson(reader)
                5 -> status =
                    statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a key that never appeared fails here rather
        // than in the loop; image has no check and stays null when absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "created_at", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }

        return NotificationRes(id, title, message, date, image, status)
    }

    override fun toJson(writer: JsonWriter, value: NotificationRes?) {
        if (value == null) {
            // Writing a null value is refused here; callers must wrap the adapter with nullSafe()
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("message")
        titleAdapter.toJson(writer, value.message)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.date)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * A fixed label used only when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationRes)"
    }
}
