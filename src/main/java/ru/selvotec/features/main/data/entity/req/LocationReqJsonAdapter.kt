package ru.selvotec.features.main.data.entity.req

import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

class LocationReqJsonAdapter(moshi: f0) : r<LocationReq>() {

    private val options: md.Options = md.Options.of("longitude", "latitude")
    private val doubleAdapter: r<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(),
            "longitude")

    override fun fromJson(reader: w): LocationReq {
        reader.beginObject()
        // Held as nullable so that a key that never appears can be detected once the loop ends.
        var longitude: Double? = null
        var latitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails right here. A key that never appears fails later, when
                // LocationReq is built.
                0 -> longitude = doubleAdapter.fromJson(reader) ?: throw c.n("longitude",
                        "longitude",
                        reader
                )
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw c.n("latitude",
                        "latitude",
                        reader
                )
            }
        }
        reader.endObject()
        // Both coordinates must have been read. Otherwise construction throws before any object
        // exists.
        return LocationReq(
                longitude = longitude ?: throw c.g("longitude", "longitude", reader),
                latitude = latitude ?: throw c.g("latitude", "latitude", reader)
        )
    }

    override fun toJson(writer: b0, value_: LocationReq?) {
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
