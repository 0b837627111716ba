/*
 * Holds a signing status with a required value and an optional title.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SigningStatusRes(
    @JvmField val value: String,
    @JvmField val title: String?
)
