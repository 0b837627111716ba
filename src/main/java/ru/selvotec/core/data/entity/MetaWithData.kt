package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
