package ru.selvotec.features.main.data.entity.req

import i1.i.a.q
import i1.i.a.s

/**
 * Both coordinates are non-null Doubles, so the adapter rejects a null or a missing coordinate.
 */
@s(generateAdapter = true)
class LocationReq (
        @q(name = "longitude")
        val longitude: Double,
        @q(name = "latitude")
        val latitude: Double
)
