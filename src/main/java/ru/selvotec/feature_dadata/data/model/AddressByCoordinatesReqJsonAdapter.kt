/*
 * Reads and writes AddressByCoordinatesReq as a flat JSON object with the keys lat and lon, both
 * routed through one shared Double adapter. Reading collects each coordinate into a nullable local
 * while skipping unknown names. It builds the object only after the closing brace, so an absent or
 * null coordinate ends in an exception rather than a default value. Writing emits lat then lon in
 * that fixed order.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

internal class AddressByCoordinatesReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddressByCoordinatesReq>() {
    /**
     * selectName returns the position in this list, 0 for lat and 1 for lon, or -1 for any other
     * key.
     */
    private val options: Options = Options.of("lat", "lon")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "lat")

    public override fun toString(): String = "GeneratedJsonAdapter(AddressByCoordinatesReq)"

    public override fun fromJson(reader: JsonReader): AddressByCoordinatesReq {
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If lat appears twice, the later value overwrites the earlier one.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lat", "lat", reader)
                1 -> lon = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lon", "lon", reader)
            }
        }
        reader.endObject()
        return AddressByCoordinatesReq(
            lat = lat ?: throw com.squareup.moshi.internal.Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw com.squareup.moshi.internal.Util.missingProperty("lon", "lon", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AddressByCoordinatesReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.endObject()
    }
}
