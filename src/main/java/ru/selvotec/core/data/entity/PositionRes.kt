package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

/**
 * Должность.
 */
@JsonClass(generateAdapter = true)
data class PositionRes(
    val id: String?,
    val name: String?
)
