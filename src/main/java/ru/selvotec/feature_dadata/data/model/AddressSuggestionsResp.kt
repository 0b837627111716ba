/*
 * Models the suggestion search response: a required list in which each entry pairs a display value
 * with address details whose city, street and coordinate fields may all be absent.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddressSuggestionsResp(
    val suggestions: List<AddressSuggestionResp>,
) {

    @JsonClass(generateAdapter = true)
    data class AddressSuggestionResp(
        val value: String,
        val data: AddressSuggestionsDataResp
    ) {
        @JsonClass(generateAdapter = true)
        data class AddressSuggestionsDataResp(
            @Json(name = "city_with_type") val cityWithType: String?,
            val city: String?,
            @Json(name = "street_with_type") val streetWithType: String?,
            val street: String?,
            @Json(name = "geo_lat") val lat: Double?,
            @Json(name = "geo_lon") val lon: Double?
        )
    }
}
