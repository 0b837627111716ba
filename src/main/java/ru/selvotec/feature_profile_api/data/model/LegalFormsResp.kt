/*
 * Describes one legal form by name and title, together with its list of employment options; all
 * three are required in JSON.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalFormsResp(
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "options")
    val options: List<EmploymentOptionRes>,
)
