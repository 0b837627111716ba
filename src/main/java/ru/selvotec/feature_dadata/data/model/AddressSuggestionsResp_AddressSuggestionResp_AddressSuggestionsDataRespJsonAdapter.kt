/*
 * Reads and writes the details block of an address suggestion: city and street, each with and
 * without its type, plus latitude and longitude. Unlike the parent adapter, every field is
 * optional. Absent keys and JSON nulls both leave the property null, so an empty object {} yields
 * an instance whose fields are all null. One String adapter serves all four text fields and one
 * Double adapter serves both coordinates. toJson writes all six keys in a fixed order, whatever
 * order they had on input.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressSuggestionsResp_AddressSuggestionResp_AddressSuggestionsDataRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp>() {
    /**
     * Index positions 0 to 5 map to the when branches in fromJson, with "geo_lat" going to lat and
     * "geo_lon" going to lon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city_with_type", "city", "street_with_type", "street", "geo_lat", "geo_lon")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cityWithType")

    /**
     * The boxed Double class is used so that a JSON null can be held as null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(${"AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp"})"

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp {
        var cityWithType: String? = null
        var city: String? = null
        var streetWithType: String? = null
        var street: String? = null
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cityWithType = stringAdapter.fromJson(reader)
                1 -> city = stringAdapter.fromJson(reader)
                2 -> streetWithType = stringAdapter.fromJson(reader)
                3 -> street = stringAdapter.fromJson(reader)
                4 -> lat = doubleAdapter.fromJson(reader)
                // For example, {"geo_lat": 55.7} with no geo_lon gives lat = 55.7 and lon = null.
                5 -> lon = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, value included, so extra fields from the service
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-key check is made here; any field that never appeared stays null.
        return AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp(
            cityWithType = cityWithType,
            city = city,
            streetWithType = streetWithType,
            street = street,
            lat = lat,
            lon = lon
        )
    }

    override fun toJson(writer: JsonWriter, resp: AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city_with_type")
        stringAdapter.toJson(writer, resp.cityWithType)
        writer.name("city")
        stringAdapter.toJson(writer, resp.city)
        writer.name("street_with_type")
        stringAdapter.toJson(writer, resp.streetWithType)
        writer.name("street")
        stringAdapter.toJson(writer, resp.street)
        writer.name("geo_lat")
        doubleAdapter.toJson(writer, resp.lat)
        writer.name("geo_lon")
        doubleAdapter.toJson(writer, resp.lon)
        writer.endObject()
    }
}
