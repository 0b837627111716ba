package ru.selvotec.core.data.entity

import md.Json
import md.JsonClass

/**
 * Обвязка ответа сервера, содержащая метаданные.
 */
@JsonClass(generateAdapter = true)
data class MetaWithData<M, D>(
    @Json(name = "meta")
    val meta: M,
    @Json(name = "data")
    val data: D
)
