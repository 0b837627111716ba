/*
 * Moshi model for a stage awaiting results: a status, a title and nested data holding a message
 * and ticket strings.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonClass
import stage.Stage

@JsonClass(generateAdapter = true)
data class CompetitionAwaitingResultsStageResp(
    val status: String,
    val title: String,
    val data: DataResp,
) : Stage {
    /**
     * Both fields are non-null, so the adapter rejects a missing or null message or tickets.
     */
    @JsonClass(generateAdapter = true)
    data class DataResp(
        val message: String,
        val tickets: List<String>
    )
}
