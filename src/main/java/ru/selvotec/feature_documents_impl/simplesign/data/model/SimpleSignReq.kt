/*
 * Pairs a token with a code; the code is carried under the activation_code key.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleSignReq(
    val token: String,
    @Json(name = "activation_code") val code: String
)
