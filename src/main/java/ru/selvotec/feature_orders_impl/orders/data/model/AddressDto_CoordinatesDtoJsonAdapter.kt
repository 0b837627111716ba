/*
 * Converts an address's lat and lon pair to and from JSON. fromJson accepts the keys in any order
 * and skips unknown ones. It fails if either coordinate is JSON null or absent, so zero is never
 * substituted. toJson writes lat then lon through one shared Double adapter.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressDto_CoordinatesDtoJsonAdapter(moshi: Moshi): JsonAdapter<AddressDto.CoordinatesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): AddressDto.CoordinatesDto {
        reader.beginObject()
        // Nullable locals separate a key not yet seen from a parsed value, since 0.0 is a valid
        // coordinate.
        var lat: Double? = null
        var lon: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null, as in {"lat": null}, fails at once, naming both the
                    // property and the JSON key.
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                1 -> {
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject; if both are missing, lat is the one
        // reported because it is evaluated first.
        return AddressDto.CoordinatesDto(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
        )
    }

    /**
     * Null input throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddressDto.CoordinatesDto?) {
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

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddressDto.CoordinatesDto").append(')')
    }
}
