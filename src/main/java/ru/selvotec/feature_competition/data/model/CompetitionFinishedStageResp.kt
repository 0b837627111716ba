/*
 * Moshi model for a finished competition stage: status, title and data holding tickets, winners
 * and an optional message.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonClass
import stage.Stage

@JsonClass(generateAdapter = true)
data class CompetitionFinishedStageResp(
    val status: String,
    val title: String,
    val data: DataResp,
) : Stage {
    /**
     * Only message may be null; tickets and winners must be present even if empty.
     */
    @JsonClass(generateAdapter = true)
    data class DataResp(
        val tickets: List<String>,
        val winners: List<String>,
        val message: String?
    )
}
