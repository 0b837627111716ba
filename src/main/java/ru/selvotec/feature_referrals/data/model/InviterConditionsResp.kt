/*
 * Carries an inviter's conditions from JSON: an EditorJsBlocksResp description, an optional
 * progress percent and texts, and a required completion flag. A generated Moshi adapter maps the
 * snake_case keys.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

@JsonClass(generateAdapter = true)
internal data class InviterConditionsResp(

    val description: EditorJsBlocksResp,

    @Json(name = "progress_percent")
    val progressPercent: Int?,

    @Json(name = "progress_text")
    val progressText: String?,

    @Json(name = "inviter_progress_text")
    val inviterProgressText: String?,

    @Json(name = "is_complete")
    val isComplete: Boolean,
)
