/*
 * Describes a delivery address record read from JSON. It holds an address with street, house and
 * coordinates, contact details, an id and a type string, plus optional comments.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAddressRes(
    @Json(name = "address") val address: Address,
    @Json(name = "comment") val comment: String?,
    @Json(name = "contacts") val contacts: Contacts,
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String
) {

    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "comment") val comment: String?,
        @Json(name = "coordinates") val coordinates: Coordinates,
        @Json(name = "house") val house: String,
        @Json(name = "street") val street: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Coordinates(
            @Json(name = "lat") val lat: Double,
            @Json(name = "lon") val lon: Double
        )
    }

    /**
     * The contact name may be null, but phone must be present.
     */
    @JsonClass(generateAdapter = true)
    data class Contacts(
        @Json(name = "name") val name: String?,
        @Json(name = "phone") val phone: String
    )
}
