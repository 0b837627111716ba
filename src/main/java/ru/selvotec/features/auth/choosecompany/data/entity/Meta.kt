/*
 * Holds an optional response type string, read from the response_type key.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(@Json(name = "response_type") val responseType: String?)
