/*
 * Holds a confirmation token and a code length read from the code_length key.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleSignConfirmationResp(
    val token: String,
    @Json(name = "code_length") val codeLength: Int
)
