/*
 * Describes the JSON body of an in-progress competition stage: a status, a title and a nested data
 * object with rich text, exchange-rate info, a bonus count and ticket strings.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import stage.Stage
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

@JsonClass(generateAdapter = true)
data class CompetitionInProgressStageResp(
    val status: String,
    val title: String,
    val data: DataResp
): Stage {

    @JsonClass(generateAdapter = true)
    data class DataResp(
        val title: String,
        val text: EditorJsBlocksResp,
        @Json(name = "exchange_rate_info") val exchangeRateInfo: String,
        val bonuses: Int,
        val tickets: List<String>,
    )

}
