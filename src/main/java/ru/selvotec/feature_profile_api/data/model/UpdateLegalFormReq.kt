/*
 * Request body that carries just the chosen legal form id under legal_form_id.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLegalFormReq(
    @param:Json(name = "legal_form_id")
    val legalFormId: Long,
)
