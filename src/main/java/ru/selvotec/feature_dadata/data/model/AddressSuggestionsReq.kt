/*
 * Models the request body for an address suggestion search: required query text, optional
 * from_bound and to_bound wrappers holding one string each, and an optional city list that
 * defaults to null.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddressSuggestionsReq(
    val query: String,
    @Json(name = "from_bound") val fromBound: BoundReq?,
    @Json(name = "to_bound") val toBound: BoundReq?,
    val locations: List<LocationReq>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class BoundReq(
        val value: String
    ) {
        /**
         * Each constant pairs with its lowercase wire string.
         */
        enum class BoundType(val bound: String) {
            CITY(bound = "city"),
            STREET(bound = "street")
        }
    }
    @JsonClass(generateAdapter = true)
    data class LocationReq(
        val city: String?
    )
}
