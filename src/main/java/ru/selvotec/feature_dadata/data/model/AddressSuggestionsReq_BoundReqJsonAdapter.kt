/*
 * Reads and writes AddressSuggestionsReq.BoundReq as a JSON object with a single required value
 * key holding a string. Reading skips any other key and throws if value is null or absent; writing
 * emits just that one key.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class AddressSuggestionsReq_BoundReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsReq.BoundReq>() {
    /**
     * selectName gives 0 for value and -1 for anything else, which is skipped along with its
     * value.
     */
    private val options: Options = Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    public override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsReq.BoundReq)"

    public override fun fromJson(reader: JsonReader): AddressSuggestionsReq.BoundReq {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated value key overwrites the previous string, so the last one wins.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Checked only after endObject, so the whole object is consumed before a missing value is
        // reported.
        return AddressSuggestionsReq.BoundReq(
            value = value_ ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq.BoundReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
