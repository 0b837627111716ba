/*
 * Reads and writes CompetitionRegistrationStageResp as a JSON object with status, title and data
 * keys. One String adapter from Moshi serves both status and title, and the data object goes to
 * the nested DataResp adapter that Moshi resolves from the sibling file. fromJson accepts the keys
 * in any order and drops unknown ones. Only after the closing brace does it check that all three
 * keys were present. toJson writes them back as status, title, data.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionRegistrationStageRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionRegistrationStageResp>() {

    /**
     * The position of each name is the selectName result that the when below switches on.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Parsing of the nested object, including its own missing-field checks, happens inside this
     * delegate, so its failures surface from the call in branch 2.
     */
    val dataRespAdapter: JsonAdapter<CompetitionRegistrationStageResp.DataResp> =
        moshi.adapter(
            CompetitionRegistrationStageResp.DataResp::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): CompetitionRegistrationStageResp {
        var status: String? = null
        var title: String? = null
        var data: CompetitionRegistrationStageResp.DataResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                // A JSON null for data is rejected at once, before the remaining keys are read.
                2 -> data =
                    dataRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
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
        // All three keys are required; a body with only status and title fails here with a
        // missing-property error naming data.
        return CompetitionRegistrationStageResp(
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    /**
     * Keys are written in a fixed order, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value: CompetitionRegistrationStageResp?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(
            writer, value.status
        )
        writer.name("title")
        stringAdapter.toJson(
            writer, value.title
        )
        writer.name("data")
        dataRespAdapter.toJson(
            writer, value.data
        )
        writer.endObject()
    }

    /**
     * Capacity 54 matches the label's length.
     */
    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(CompetitionRegistrationStageResp)") }

}
