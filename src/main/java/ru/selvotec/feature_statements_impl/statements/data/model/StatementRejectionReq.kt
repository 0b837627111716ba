/*
 * Carries a single required, non-null comment string, serialized by Moshi's generated adapter.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementRejectionReq (
    val comment: String
)
