/*
 * Converts LocationReq to and from a JSON object whose "longitude" and "latitude" numbers are both
 * required. Values are read into nullable locals so that an absent key can be detected after the
 * loop, then passed to the constructor. Writing emits longitude first, then latitude.
 */
package ru.selvotec.features.main.data.entity.req

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class LocationReqJsonAdapter(moshi: Moshi) : JsonAdapter<LocationReq>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("longitude", "latitude")
    /**
     * A single adapter for the primitive double type serves both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(),
            "longitude")

    override fun fromJson(reader: JsonReader): LocationReq {
        reader.beginObject()
        var longitude: Double? = null
        var latitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result from the adapter stops parsing with an unexpected-null error
                // naming the key.
                0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude",
                        reader
                )
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude",
                        reader
                )
            }
        }
        reader.endObject()
        // Checks run in argument order, so when both keys are absent the error reports longitude.
        // Example: {"latitude":55.7} parses the latitude and then fails here on the missing
        // longitude.
        return LocationReq(
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationReq)"
}
