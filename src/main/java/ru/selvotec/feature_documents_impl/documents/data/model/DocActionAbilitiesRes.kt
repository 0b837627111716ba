/*
 * Holds one required flag, can_sign in JSON, exposed to Java as a field.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocActionAbilitiesRes(
    @Json(name = "can_sign")
    @JvmField val canSign: Boolean
)
