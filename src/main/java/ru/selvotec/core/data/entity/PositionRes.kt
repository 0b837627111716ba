package ru.selvotec.core.data.entity

import md.JsonClass

/**
 * Должность.
 */
@JsonClass(generateAdapter = true)
data class PositionRes(
    val id: String?,
    val name: String?
)
