package ru.selvotec.core.data.entity

import md.Json
import md.JsonClass

/**
 * Элемент результата запроса, который может содержать null.
 */
@JsonClass(generateAdapter = true)
data class NullableItemResp<T>(
    @Json(name = "item")
    val item: T?
)
