package ru.selvotec.feature_dadata.data.model

import md.JsonAdapter
import md.JsonReader
import md.JsonWriter
import md.Moshi
import md.Options

/**
 * The only adapter here with no required key. A missing or null "city" yields LocationReq(city =
 * null) instead of throwing.
 */
internal class AddressSuggestionsReq_LocationReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsReq.LocationReq>() {
    private val options: Options = Options.of("city")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "city")

    public override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsReq.LocationReq)"

    public override fun fromJson(reader: JsonReader): AddressSuggestionsReq.LocationReq {
        var city: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.H(options)) {
                -1 -> {
                    reader.M()
                    reader.O()
                }
                // No null check here, since city is declared String? and a location without a city
                // is still valid.
                0 -> city = stringAdapter.fromJson(reader)
            }
        }
        reader.f()
        return AddressSuggestionsReq.LocationReq(
            city = city
        )
    }

    public override fun toJson(writer: JsonWriter, value: AddressSuggestionsReq.LocationReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("city")
        stringAdapter.toJson(writer, value.city)
        writer.h()
    }
}
