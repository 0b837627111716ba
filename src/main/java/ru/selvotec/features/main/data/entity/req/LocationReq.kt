/*
 * Request body holding a required longitude and latitude pair, serialised under those same JSON
 * key names.
 */
package ru.selvotec.features.main.data.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocationReq (
        @Json(name = "longitude")
        val longitude: Double,
        @Json(name = "latitude")
        val latitude: Double
)
