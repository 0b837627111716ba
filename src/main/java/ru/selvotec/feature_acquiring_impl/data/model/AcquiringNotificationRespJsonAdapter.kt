/*
 * Converts AcquiringNotificationResp to and from a JSON object whose only key is message, the same
 * as the Kotlin property name. fromJson fills a nullable local while scanning, skips unknown keys
 * and constructs the object after endObject. toJson emits the single key through the same String
 * adapter.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcquiringNotificationRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<AcquiringNotificationResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): AcquiringNotificationResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null message value fails at once, naming both the property and the JSON key.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcquiringNotificationResp(
                message = message ?: throw Util.missingProperty("message", "message", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: AcquiringNotificationResp?) {
        // A null value is rejected with NullPointerException instead of writing JSON null, so
        // callers that need null must wrap the adapter in nullSafe.
        value ?. let {
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringNotificationResp)"
}
