/*
 * Payload of a custom paragraph block: required text plus optional cornerRadius and
 * backgroundColor, handled by its generated Moshi adapter.
 */
package ru.selvotec.feature_referrals.presentation.jsadapter.model

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.data.EJData

@JsonClass(generateAdapter = true)
data class ReferralCustomParagraphData(
    val text: String,
    val cornerRadius: Int?,
    val backgroundColor: String?,
) : EJData()
