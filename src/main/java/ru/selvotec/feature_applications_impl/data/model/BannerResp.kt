/*
 * Banner payload with an optional message; missing text and null text both parse to null.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BannerResp(
    val message: String?
)
