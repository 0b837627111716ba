/*
 * Reads and writes AddressSuggestionsResp, whose only JSON key is suggestions, an array handed to
 * a list adapter for AddressSuggestionResp elements. Reading skips any other keys and requires
 * suggestions to be present and non-null. An empty array is accepted and gives an empty list.
 * Writing emits the single suggestions key.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class AddressSuggestionsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp>() {
    private val options: Options = Options.of("suggestions")

    /**
     * The parameterized List type lets Moshi build the element adapter, so each array item is
     * decoded as AddressSuggestionResp.
     */
    private val listOfAddressSuggestionRespAdapter: JsonAdapter<List<AddressSuggestionsResp.AddressSuggestionResp>> =
            moshi.adapter<List<AddressSuggestionsResp.AddressSuggestionResp>>(Types.newParameterizedType(List::class.java,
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
                // A JSON null for suggestions throws at once instead of leaving the local null.
                0 -> suggestions = listOfAddressSuggestionRespAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("suggestions",
                        "suggestions", reader)
            }
        }
        reader.endObject()
        // An object lacking suggestions, for example {}, reaches here with the local still null
        // and throws.
        return AddressSuggestionsResp(
            suggestions = suggestions ?: throw com.squareup.moshi.internal.Util.missingProperty("suggestions", "suggestions", reader)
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
