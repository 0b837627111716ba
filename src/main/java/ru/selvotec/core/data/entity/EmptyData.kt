/*
 * Response body holding only a nullable id, whose string form also appends the parent class's
 * text.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyData(
    val id: Long?,
) : DataWithErrorCode() {
    override fun toString(): String = "EmptyData(id=$id)${super.toString()}"
}
