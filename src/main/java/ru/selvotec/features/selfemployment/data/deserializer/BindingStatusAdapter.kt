/*
 * Turns a JSON status into a BindingStatus. A bare string becomes the title with a null value. An
 * object is scanned for "title" and "value", and the value is mapped to a BindingStatusValue by
 * enum name. toJson writes nothing.
 */
package ru.selvotec.features.selfemployment.data.deserializer

import app.common.Logger
import app.common.features.selfemployment.domain.entity.BindingStatus
import app.common.features.selfemployment.domain.entity.BindingStatusValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class BindingStatusAdapter : JsonAdapter<BindingStatus>() {

    @FromJson
    override fun fromJson(reader: JsonReader): BindingStatus {

        Logger.log("BindingStatusAdapter reader $reader")
        val isString = reader.peek() == JsonReader.Token.STRING
        // A plain string carries no value part, so the result has the string as its title and a
        // null value.
        if (isString) return BindingStatus(reader.nextString(), null)
        reader.beginObject()

        // Only the first name is tested: if it is "status", selectName consumes it and its value
        // is skipped; otherwise the name stays unread for the loop below.
        if (reader.selectName(statusOptions) == 0) reader.skipValue()

        var title = ""
        // Names may arrive in any order; other names are skipped, and a name that is absent
        // leaves its empty default.
        var value = ""
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "title" -> {
                    title = reader.nextString()
                    Logger.log("BindingStatusAdapter title $title")
                }
                "value" -> {
                    value = reader.nextString()
                    Logger.log("BindingStatusAdapter value $value")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // valueOf throws IllegalArgumentException when value names no BindingStatusValue constant,
        // which includes the case where "value" was absent.
        return BindingStatus(title, BindingStatusValue.valueOf(value))
    }

    private val statusOptions: JsonReader.Options = JsonReader.Options.of("status")

    @ToJson
    override fun toJson(writer: JsonWriter, value: BindingStatus?) {

    }
}
