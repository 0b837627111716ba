/*
 * Carries one required value string, written to JSON under the name value.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentSignatureReq(
    val value: String
)
