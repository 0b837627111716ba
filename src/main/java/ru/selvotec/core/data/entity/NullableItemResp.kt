package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Элемент результата запроса, который может содержать null.
 */
@JsonClass(generateAdapter = true)
data class NullableItemResp<T>(
    @Json(name = "item")
    val item: T?
)
