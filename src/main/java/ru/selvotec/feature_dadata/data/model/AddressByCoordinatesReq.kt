/*
 * Holds a latitude/longitude pair sent as JSON keys lat and lon.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddressByCoordinatesReq(
    val lat: Double,
    val lon: Double
)
