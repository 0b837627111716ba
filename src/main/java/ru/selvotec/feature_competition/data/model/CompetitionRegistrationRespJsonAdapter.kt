/*
 * Reads and writes CompetitionRegistrationResp as a JSON object with a single message key, using a
 * String adapter from Moshi. fromJson ignores any other keys and fails if message is absent or
 * null; toJson needs a non-null value.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionRegistrationRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionRegistrationResp>() {

    /**
     * Only message is matched; selectName returns 0 for it and -1 for every other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("message")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )


    override fun fromJson(reader: JsonReader): CompetitionRegistrationResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null message throws here, while a body like {} passes the loop and
                // fails at the missing-property check instead.
                0 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "message", "message",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompetitionRegistrationResp(
            message = message ?: throw Util.missingProperty(
                "message",
                "message", reader
            )
        )
    }

    /**
     * The output always has exactly one key, message.
     */
    override fun toJson(writer: JsonWriter, value: CompetitionRegistrationResp?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(
            writer, value.message
        )
        writer.endObject()
    }

    /**
     * Capacity 49 is the label's exact length.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(CompetitionRegistrationResp)") }

}
