/*
 * Converts the nested data object of an in-progress stage between JSON and
 * CompetitionInProgressStageResp.DataResp. Four delegate adapters from one Moshi instance handle
 * strings, editor blocks, a primitive int and a list of strings; title and exchange_rate_info
 * share the same String adapter. fromJson collects the five fields into nullable locals as their
 * keys arrive and skips unknown keys. After endObject it checks that every field was set, so one
 * missing or null key aborts the whole parse. toJson emits the five keys in property order.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

class CompetitionInProgressStageResp_DataRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionInProgressStageResp.DataResp>() {

    /**
     * selectName returns the position in this list, so index 2 is exchange_rate_info and 3 is
     * bonuses; the when branches below rely on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "text", "exchange_rate_info", "bonuses", "tickets")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    val editorJsBlocksAdapter: JsonAdapter<EditorJsBlocksResp> =
        moshi.adapter(
            EditorJsBlocksResp::class.java,
            emptySet(),
            "text"
        )

    /**
     * Uses the primitive int type, so a fractional value such as 1.5 makes the read fail rather
     * than being truncated.
     */
    val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "bonuses"
        )

    /**
     * Built with Types.newParameterizedType so that Moshi sees List<String> rather than a raw List
     * and reads each element as a string.
     */
    val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "tickets"
    )

    override fun fromJson(reader: JsonReader): CompetitionInProgressStageResp.DataResp {
        var title: String? = null
        var text: EditorJsBlocksResp? = null
        var bonuses: Int? = null
        var tickets: List<String>? = null
        // The local name differs from the property, but its value ends up in exchangeRateInfo; the
        // error messages below use the property name and the JSON key.
        var exchangeRate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                1 -> text = editorJsBlocksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "text", "text",
                        reader
                    )
                2 -> exchangeRate =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "exchangeRateInfo",
                            "exchange_rate_info",
                            reader
                        )
                 3 -> bonuses = integerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bonuses", "bonuses",
                        reader
                    )
                 4 -> tickets =
                    listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tickets", "tickets",
                            reader
                        )
               -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the closing brace, each ?: throw below turns an absent key into a missing-property
        // error; for example, a body without tickets fails even when the other four fields are
        // fine.
        reader.endObject()
        return CompetitionInProgressStageResp.DataResp(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            text = text ?: throw Util.missingProperty(
                "text", "text",
                reader
            ),
            exchangeRateInfo = exchangeRate ?: throw Util.missingProperty(
                "exchangeRateInfo",
                "exchange_rate_info", reader
            ),
            bonuses = bonuses ?: throw Util.missingProperty(
                "bonuses",
                "bonuses", reader
            ),
            tickets = tickets ?: throw Util.missingProperty(
                "tickets", "tickets",
                reader
            ),
        )
    }

    /**
     * Writing a null value is refused; callers that need null output wrap the adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CompetitionInProgressStageResp.DataResp?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(
            writer, value.title
        )
        writer.name("text")
        editorJsBlocksAdapter.toJson(
            writer, value.text
        )
        writer.name("exchange_rate_info")
        stringAdapter.toJson(
            writer, value.exchangeRateInfo
        )
        writer.name("bonuses")
        integerAdapter.toJson(
            writer, value.bonuses
        )
        writer.name("tickets")
        listAdapter.toJson(
            writer, value.tickets
        )
        writer.endObject()
    }

    /**
     * Capacity 61 equals the label's exact length.
     */
    override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(CompetitionInProgressStageResp.DataResp)") }

}
