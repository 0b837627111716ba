/*
 * Holds one required status object, read from the JSON name status.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenActivationRes(
    val status: AstralTokenStatusRes
)
