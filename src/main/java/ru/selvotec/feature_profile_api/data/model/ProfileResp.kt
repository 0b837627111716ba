/*
 * Describes the profile payload read from JSON with Moshi: snake_case keys map to camelCase
 * properties through @Json, non-null properties must be present, and the legal form details sit in
 * a nested type.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core_data.model.AbilitiesRes

@JsonClass(generateAdapter = true)
data class ProfileResp(
    @param:Json(name = "created_at")
    val createdAt: String?,
    val email: String?,
    @param:Json(name = "first_name")
    val firstName: String,
    val id: Long,
    val inn: String?,
    @param:Json(name = "last_name")
    val lastName: String,
    @param:Json(name = "legal_form")
    val legalForm: LegalFormResp,
    @param:Json(name = "middle_name")
    val middleName: String?,
    val phone: String,
    @param:Json(name = "updated_at")
    val updatedAt: String?,
    @param:Json(name = "need_confirm_documents")
    val needConfirmDocuments: Boolean?,
    val abilities: AbilitiesRes?,
    val tax: TaxRes?,
) {
    /**
     * Nested legal form object; only title may be absent or null, while id and isSelfEmployed are
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class LegalFormResp(
        val id: Long,
        val title: String?,
        @param:Json(name = "is_self_employed")
        val isSelfEmployed: Boolean,
    )
}
