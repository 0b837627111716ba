/*
 * Pairs a required value string with an optional title string.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenStatusRes(
    val value: String,
    val title: String?
)
