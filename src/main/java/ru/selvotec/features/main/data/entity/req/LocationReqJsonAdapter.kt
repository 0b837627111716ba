package ru.selvotec.features.main.data.entity.req

import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

class LocationReqJsonAdapter(moshi: f0) : r<LocationReq>() {

    private val options: w.a = w.a.a("longitude", "latitude")
    private val doubleAdapter: r<Double> = moshi.d(Double::class.javaPrimitiveType,
            emptySet(),
            "longitude")

    override fun fromJson(reader: w): LocationReq {
        reader.d()
        // Held as nullable so that a key that never appears can be detected once the loop ends.
        var longitude: Double? = null
        var latitude: Double? = null
        while (reader.q()) {
            when (reader.W(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.Y()
                    reader.Z()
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
        reader.f()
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
        writer.d()
        writer.r("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.r("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationReq)"
}
