/*
 * Holds referral program settings parsed from JSON, with snake_case keys mapped to camelCase
 * properties. Only referralLink may be null.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

@JsonClass(generateAdapter = true)
internal data class SettingsResp(
    @Json(name = "system_type")
    val systemType: Int,
    @Json(name = "active_lines")
    val activeLines: Int,
    val description: EditorJsBlocksResp,
    @Json(name = "allow_share_link")
    val allowShareLink: Boolean,
    @Json(name = "referral_link")
    val referralLink: String?
)
