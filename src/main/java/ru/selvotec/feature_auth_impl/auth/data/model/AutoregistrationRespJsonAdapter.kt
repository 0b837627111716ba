/*
 * Converts AutoregistrationResp to and from a JSON object with a single nullable link key,
 * ignoring every other key.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoregistrationRespJsonAdapter(moshi: Moshi) : JsonAdapter<AutoregistrationResp>() {

    private val options = JsonReader.Options.of(
        "link",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): AutoregistrationResp {

        reader.beginObject()

        var link: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required-field adapters, there is no null check: a JSON null and an
                // absent key both end as link = null.
                0 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // There is no missingProperty check, so an empty object {} still parses.
        return AutoregistrationResp(
            link = link,
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoregistrationResp?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("link")
        // A null link is handed to the string adapter as is rather than rejected.
        stringAdapter.toJson(writer, value.link)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AutoregistrationResp)"
}
