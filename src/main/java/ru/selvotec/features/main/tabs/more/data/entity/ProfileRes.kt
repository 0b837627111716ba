/*
 * Holds a profile as read from JSON: firstName, lastName, phone, id and legalForm are non-null,
 * and the rest may be null.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * abilities and tax carry no Json name, so their JSON keys are the property names themselves.
 */
@JsonClass(generateAdapter = true)
data class ProfileRes(
    @param:Json(name = "created_at") val createdAt: String?,
    @param:Json(name = "email") val email: String?,
    @param:Json(name = "first_name") val firstName: String,
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "inn") val inn: String?,
    @param:Json(name = "last_name") val lastName: String,
    @param:Json(name = "legal_form") val legalForm: LegalForm,
    @param:Json(name = "middle_name") val middleName: String?,
    @param:Json(name = "phone") val phone: String,
    @param:Json(name = "updated_at") val updatedAt: String?,
    @param:Json(name = "need_confirm_documents") val needConfirmDocuments: Boolean?,
    val abilities: Abilities?,
    val tax: TaxRes?
)
