package ru.selvotec.feature_dadata.data.model

import b0.r_2
import md.JsonAdapter
import md.JsonReader
import md.JsonWriter
import md.Moshi
import md.Options

/**
 * Only "suggestions" is read. Any other top-level key falls to the -1 branch.
 */
internal class AddressSuggestionsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp>() {
    private val options: Options = Options.of("suggestions")

    private val listOfAddressSuggestionRespAdapter: JsonAdapter<List<AddressSuggestionsResp.AddressSuggestionResp>> =
            moshi.adapter<List<AddressSuggestionsResp.AddressSuggestionResp>>(r_2.g0(List::class.java,
            AddressSuggestionsResp.AddressSuggestionResp::class.java), emptySet(),
            "suggestions")

    public override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsResp)"

    public override fun fromJson(reader: JsonReader): AddressSuggestionsResp {
        var suggestions: List<AddressSuggestionsResp.AddressSuggestionResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null array throws here. An empty array is accepted and gives a response with
                // no suggestions.
                0 -> suggestions = listOfAddressSuggestionRespAdapter.fromJson(reader) ?: throw od.Util.m("suggestions",
                        "suggestions", reader)
            }
        }
        reader.endObject()
        return AddressSuggestionsResp(
            suggestions = suggestions ?: throw od.Util.g("suggestions", "suggestions", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AddressSuggestionsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        listOfAddressSuggestionRespAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }
}
