/*
 * Reads and writes AddressSuggestionsReq.LocationReq as a JSON object with one optional city key.
 * Unknown keys are skipped on read. Writing always names city and passes the current value, null
 * included, to the string adapter.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class AddressSuggestionsReq_LocationReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsReq.LocationReq>() {
    private val options: Options = Options.of("city")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "city")

    public override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsReq.LocationReq)"

    public override fun fromJson(reader: JsonReader): AddressSuggestionsReq.LocationReq {
        var city: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, unlike the required fields in the other adapters,
                // so a null city is kept as is.
                0 -> city = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object without city, such as an empty {}, yields LocationReq with city null rather
        // than an error.
        return AddressSuggestionsReq.LocationReq(
            city = city
        )
    }

    public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq.LocationReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.endObject()
    }
}
