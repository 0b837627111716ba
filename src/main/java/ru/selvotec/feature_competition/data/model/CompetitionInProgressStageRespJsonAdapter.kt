/*
 * Reads and writes CompetitionInProgressStageResp as a JSON object with the keys status, title and
 * data. One String adapter from Moshi serves both status and title, and data goes to a nested
 * DataResp adapter. fromJson fills nullable locals in whatever order the keys arrive, and checks
 * for absent keys only after the object is closed. toJson always writes the three keys in the same
 * order.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionInProgressStageRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionInProgressStageResp>() {

    /**
     * selectName returns the index in this list (0 for status through 2 for data), or -1 for an
     * unknown key; the when branches in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Moshi resolves this to the DataResp adapter in the sibling file, which runs its own field
     * checks.
     */
    val dataRespAdapter: JsonAdapter<CompetitionInProgressStageResp.DataResp> =
        moshi.adapter(
            CompetitionInProgressStageResp.DataResp::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): CompetitionInProgressStageResp {
        var status: String? = null
        var title: String? = null
        var data: CompetitionInProgressStageResp.DataResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value wins, because each branch just reassigns the
            // local.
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
                    // skipName has to come first, since the reader still sits on the unmatched
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw turns an absent key into a missing-property error; when several keys are
        // missing, status is reported first, since arguments are evaluated in order.
        return CompetitionInProgressStageResp(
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

    override fun toJson(writer: JsonWriter, value: CompetitionInProgressStageResp?) {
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
     * Capacity 52 equals the label's length.
     */
    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(CompetitionInProgressStageResp)") }

}
