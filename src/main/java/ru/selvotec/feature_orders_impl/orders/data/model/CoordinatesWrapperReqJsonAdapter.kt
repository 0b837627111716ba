/*
 * Reads and writes CoordinatesWrapperReq as JSON with a single coordinates key, handing the inner
 * object to the adapter Moshi supplies for AddressDto.CoordinatesDto. fromJson collects the value
 * while scanning keys and builds the wrapper only after the object closes.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesWrapperReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoordinatesWrapperReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

    private val coordinatesAdapter: JsonAdapter<AddressDto.CoordinatesDto> =
        moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(), "coordinates")

    override fun toString(): String = "GeneratedJsonAdapter(CoordinatesWrapperReq)"

    override fun fromJson(reader: JsonReader): CoordinatesWrapperReq {
        var coordinates: AddressDto.CoordinatesDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is coordinates. Other keys take the -1 branch and are skipped with their
            // values, so an object holding coordinates plus an extra key still parses.
            when (reader.selectName(options)) {
                0 -> coordinates =
                    coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object reaches this point with coordinates still null and throws
        // missingProperty.
        return CoordinatesWrapperReq(
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoordinatesWrapperReq?): Unit {
        // Null input is rejected before anything is written, so callers writing nullable values
        // must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }
}
