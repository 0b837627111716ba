/*
 * Order address fields, all nullable and mapped from JSON by Moshi, with an optional nested
 * latitude and longitude pair.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * street_with_type is the only JSON key here that differs from its property name.
 */
@JsonClass(generateAdapter = true)
data class AddressDto(
    @JvmField val city: String?,
    @JvmField val comment: String?,
    @JvmField val coordinates: CoordinatesDto?,
    @JvmField val flat: String?,
    @JvmField val houseType: String?,
    @JvmField val house: String?,
    @JvmField val street: String?,
    @Json(name = "street_with_type")
    @JvmField val streetWithType: String?
) {
    /**
     * Non-null Doubles mean a coordinates object lacking lat or lon fails to parse instead of
     * defaulting to zero.
     */
    @JsonClass(generateAdapter = true)
    data class CoordinatesDto(
        @JvmField val lat: Double,
        @JvmField val lon: Double
    )
}
