/*
 * Describes the JSON body of a competition registration stage: a status, a title, and a data
 * object whose only field is editor-block text.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonClass
import stage.Stage
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

@JsonClass(generateAdapter = true)
data class CompetitionRegistrationStageResp(
    val status: String,
    val title: String,
    val data: DataResp
): Stage {

    @JsonClass(generateAdapter = true)
    data class DataResp(
        val text: EditorJsBlocksResp
    )

}
