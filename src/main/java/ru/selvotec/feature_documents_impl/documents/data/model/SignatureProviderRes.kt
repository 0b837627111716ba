/*
 * Holds an optional value and title pair, both exposed as plain JVM fields.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureProviderRes(
    @JvmField val value: String?,
    @JvmField val title: String?
)
