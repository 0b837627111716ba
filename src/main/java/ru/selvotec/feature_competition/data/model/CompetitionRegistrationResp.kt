/*
 * Holds the message string from a competition registration response.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionRegistrationResp(
    val message: String
)
