package ru.selvotec.core.data.entity

import moshi.Json
import moshi.JsonClass

/**
 * Wrapper for a payload nested under a single "data" key.
 */
@JsonClass(generateAdapter = true)
data class Data<T>(
    @Json(name = "data")
    val data: T
)
