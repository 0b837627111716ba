/*
 * Identifies one requisite type by numeric id, with optional slug and title.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteTypeRes(
    val id: Int,
    val slug: String?,
    val title: String?
)
