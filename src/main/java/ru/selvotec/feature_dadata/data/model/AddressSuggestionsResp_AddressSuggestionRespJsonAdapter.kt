/*
 * Converts one address suggestion between JSON and the AddressSuggestionResp object with Moshi's
 * streaming reader and writer. fromJson walks the object's keys, matches each against a prebuilt
 * options table, and hands the "value" string and the "data" object to child adapters taken from
 * the same Moshi instance. The result is built only after endObject, once both keys have been
 * seen. toJson writes the same two keys in a fixed order. Both keys are required when reading.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressSuggestionsResp_AddressSuggestionRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp>() {
    /**
     * Index positions follow this order, so 0 means "value" and 1 means "data"; the when branches
     * in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    private val dataAdapter: JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp> = moshi.adapter(AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"AddressSuggestionsResp.AddressSuggestionResp"})"

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp.AddressSuggestionResp {
        var value: String? = null
        var data: AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once rather than being stored, so {"value":
                // null} fails even before the missing-key check.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops an unrecognised key together with its
                    // whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input throws missingProperty here; if a key appears twice, the
        // later value overwrites the earlier one.
        return AddressSuggestionsResp.AddressSuggestionResp(value ?: throw Util.missingProperty("value__", "value", reader), data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, resp: AddressSuggestionsResp.AddressSuggestionResp?) {
        if (resp == null) {
            // A null object is rejected here; a caller that needs to write null has to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, resp.value)
        writer.name("data")
        dataAdapter.toJson(writer, resp.data)
        writer.endObject()
    }
}
