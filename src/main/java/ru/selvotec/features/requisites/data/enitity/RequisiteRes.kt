/*
 * Describes one saved requisite: id, optional description and display name, type, availability
 * flag, icon and nested bank details; isDefault falls back to false when absent.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

@JsonClass(generateAdapter = true)
data class RequisiteRes(
    val id: Long,
    val description: String?,
    @Json(name = "display_name") val requisiteName: String?,
    val type: RequisiteTypeRes,
    @Json(name = "is_available") val available: Boolean,
    val icon: Icon,
    val requisite: RequisiteDetails,
    @Json(name = "is_default") val isDefault: Boolean = false,
)
