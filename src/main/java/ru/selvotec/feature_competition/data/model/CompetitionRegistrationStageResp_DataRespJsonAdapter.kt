/*
 * Converts the data object of a registration stage, which carries only editor-block text, between
 * JSON and CompetitionRegistrationStageResp.DataResp. It hands the text value to an
 * EditorJsBlocksResp adapter from Moshi, skips any other keys, and requires text to be present and
 * non-null.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

class CompetitionRegistrationStageResp_DataRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionRegistrationStageResp.DataResp>() {

    /**
     * With one option, selectName yields 0 for text and -1 for anything else.
     */
    val options: JsonReader.Options = JsonReader.Options.of("text")

    val editorJsBlocksAdapter: JsonAdapter<EditorJsBlocksResp> =
        moshi.adapter(
            EditorJsBlocksResp::class.java,
            emptySet(),
            "text"
        )


    override fun fromJson(reader: JsonReader): CompetitionRegistrationStageResp.DataResp {
        var text: EditorJsBlocksResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A text value of null fails here with an unexpected-null error, while leaving
                // text out fails only at the check after endObject.
                0 -> text = editorJsBlocksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "text", "text",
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
        return CompetitionRegistrationStageResp.DataResp(
            text = text ?: throw Util.missingProperty(
                "text", "text",
                reader
            ),
        )
    }

    /**
     * A null value throws; a non-null one becomes an object holding only text.
     */
    override fun toJson(writer: JsonWriter, value: CompetitionRegistrationStageResp.DataResp?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("text")
        editorJsBlocksAdapter.toJson(
            writer, value.text
        )
        writer.endObject()
    }

    /**
     * Capacity 63 matches the label's length.
     */
    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(CompetitionRegistrationStageResp.DataResp)") }

}
