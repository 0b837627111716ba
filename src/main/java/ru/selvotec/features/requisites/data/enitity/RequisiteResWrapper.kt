/*
 * Wraps a list of requisites, which may be null, with the list of allowed requisite types.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteResWrapper(
    val items: List<RequisiteRes>?,
    @Json(name = "allow_types") val allowedType: List<RequisiteTypeRes>
)
