package ru.selvotec.features.selfemploymentconfirmation.data.entity

import md.Json
import md.JsonClass

/**
 * short_title maps to shotTitle. type and short_title are required, while detail may be null or
 * absent.
 */
@JsonClass(generateAdapter = true)
data class StatusRes(
    val type: String,
    @Json(name = "short_title")
    val shotTitle: String,
    val detail: String?,
)
