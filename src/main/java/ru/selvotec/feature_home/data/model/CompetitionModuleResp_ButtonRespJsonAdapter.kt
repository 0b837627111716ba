/*
 * Converts the button of a competition module between JSON and CompetitionModuleResp.ButtonResp,
 * mapping the JSON key deep_link to deepLink. Both fields are required non-null strings. An
 * explicit null throws unexpectedNull while the key is read, and a key that never appears throws
 * missingProperty once the object ends. Unknown keys are skipped.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CompetitionModuleResp_ButtonRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionModuleResp.ButtonResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "deep_link"
    )

    /**
     * Used for both text and deep_link.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): CompetitionModuleResp.ButtonResp {
        reader.beginObject()
        var text: String? = null
        var deepLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("text", "text", reader)
                // If deep_link is repeated, the last value is kept.
                1 -> deepLink = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deepLink", "deep_link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"Go"} with no deep_link fails here rather than producing an empty
        // link.
        return CompetitionModuleResp.ButtonResp(
            text = text ?: throw missingProperty("text", "text", reader),
            deepLink = deepLink ?: throw missingProperty("deepLink", "deep_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionModuleResp.ButtonResp?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("deep_link")
        // Written under the JSON name deep_link, so this output reads back through this adapter
        // unchanged.
        stringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("CompetitionModuleResp.ButtonResp")
            append(')')
        }
}
