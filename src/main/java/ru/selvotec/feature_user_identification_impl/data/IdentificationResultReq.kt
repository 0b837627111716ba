package ru.selvotec.feature_user_identification_impl.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The contractor's approval of a recognised passport, with or without a selfie. */
@JsonClass(generateAdapter = true)
data class IdentificationResultReq(
    @Json(name = "with_selfie") val withSelfie: Boolean,
)
