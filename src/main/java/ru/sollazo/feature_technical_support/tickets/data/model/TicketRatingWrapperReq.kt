/*
 * Defines the request body for rating a ticket: an outer object with one "rate" entry that holds a
 * rating string and a comment string.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketRatingWrapperReq(
    val rate: TicketRatingReq
) {

    enum class Rating { LOW, MIDDLE, HIGH }

    @JsonClass(generateAdapter = true)
    data class TicketRatingReq(
        val rating: String,
        @Json(name = "rating_comment") val ratingComment: String
    )

}
