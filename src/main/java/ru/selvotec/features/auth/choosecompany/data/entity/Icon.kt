/*
 * Icon data made of a nullable url and a required overlay flag.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(@Json(name = "url") val url : String?,
                val overlay : Boolean)
