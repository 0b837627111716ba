/*
 * Moshi model for a competition exchange response carrying one required message.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionExchangeResp(
    val message: String,
)
