/*
 * Holds the modules field as a plain list of strings.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValbeLioTypesResp(
    val modules: List<String>
)
