/*
 * Carries one required code string, written to JSON under the name code.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenActivationReq(
    val code: String
)
