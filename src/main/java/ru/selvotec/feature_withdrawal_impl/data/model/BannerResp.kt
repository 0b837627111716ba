/*
 * Response model with one nullable message, whose Moshi adapter is code-generated.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
internal data class BannerResp(
    val message: String?
)
