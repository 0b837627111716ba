/*
 * Wraps one required counts value, and Moshi generates its JSON adapter from the annotation.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsInfoResp(
    val counts: CountsRes
)
